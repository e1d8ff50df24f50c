// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

/** What plugin.yml says: name, main class, version, depend and commands (with aliases, usage...). */
public class PluginDescriptionFile {

    private final String name;
    private final String main;
    private final String version;
    private final List<String> depend = new ArrayList<String>();
    private final Map<String, Map<String, Object>> commands = new LinkedHashMap<String, Map<String, Object>>();

    /** Reads plugin.yml; throws IllegalArgumentException when name or main is missing. */
    public PluginDescriptionFile(InputStream pluginYml) {
        this(toMap(new Yaml(new SafeConstructor(new LoaderOptions())).load(pluginYml)));
    }

    public PluginDescriptionFile(Map<?, ?> map) {
        if (map.get("name") == null || map.get("main") == null) {
            throw new IllegalArgumentException("plugin.yml needs a name and a main");
        }
        // Unlike Bukkit, the name's characters go unchecked here and spaces stay rather than
        // becoming underscores.
        this.name = String.valueOf(map.get("name"));
        this.main = String.valueOf(map.get("main"));
        // A missing version gives "" here, and getFullName then drops the " v"; Bukkit rejects a
        // plugin.yml without a version.
        this.version = map.get("version") == null ? "" : String.valueOf(map.get("version"));
        Object dep = map.get("depend");
        // A lone depend string counts as a one-item list here; Bukkit rejects a depend that is not
        // a list.
        if (dep instanceof List) {
            for (Object d : (List<?>) dep) {
                depend.add(String.valueOf(d));
            }
        } else if (dep != null) {
            depend.add(String.valueOf(dep));
        }
        Object cmds = map.get("commands");
        if (cmds instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) cmds).entrySet()) {
                Map<String, Object> props = new LinkedHashMap<String, Object>();
                if (e.getValue() instanceof Map) {
                    for (Map.Entry<?, ?> p : ((Map<?, ?>) e.getValue()).entrySet()) {
                        props.put(String.valueOf(p.getKey()), p.getValue());
                    }
                }
                commands.put(String.valueOf(e.getKey()), props);
            }
        }
    }

    private static Map<?, ?> toMap(Object loaded) {
        if (!(loaded instanceof Map)) {
            throw new IllegalArgumentException("plugin.yml is not a map");
        }
        return (Map<?, ?>) loaded;
    }

    public String getName() {
        return name;
    }

    public String getMain() {
        return main;
    }

    public String getVersion() {
        return version;
    }

    public String getFullName() {
        return version.isEmpty() ? name : name + " v" + version;
    }

    public List<String> getDepend() {
        return Collections.unmodifiableList(depend);
    }

    /** Command name to its properties (aliases: a string or a list; usage; description...). */
    public Map<String, Map<String, Object>> getCommands() {
        return Collections.unmodifiableMap(commands);
    }
}
