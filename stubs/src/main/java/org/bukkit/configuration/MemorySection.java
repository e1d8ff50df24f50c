// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Values kept in memory in insertion order; nested sections are MemorySections. A value missing here is
 * looked up in the root's defaults under the same full path.
 */
public class MemorySection implements ConfigurationSection {

    private final Map<String, Object> map = new LinkedHashMap<String, Object>();
    private final MemorySection root;
    private final String name;
    private final String fullPath;

    /** A root section (a whole configuration). */
    protected MemorySection() {
        this.root = this;
        this.name = "";
        this.fullPath = "";
    }

    private MemorySection(MemorySection parent, String name) {
        this.root = parent.root;
        this.name = name;
        this.fullPath = parent.fullPath.isEmpty() ? name : parent.fullPath + "." + name;
    }

    /** The section whose values fill in what is missing; only a root's is used. None here. */
    protected ConfigurationSection rootDefaults() {
        return null;
    }

    @Override
    public Set<String> getKeys(boolean deep) {
        // Only this section's own keys are listed; Bukkit also adds the default section's keys
        // when copyDefaults is on, and this stub never does.
        Set<String> keys = new LinkedHashSet<String>();
        collectKeys(keys, "", deep);
        return keys;
    }

    private void collectKeys(Set<String> keys, String prefix, boolean deep) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = prefix + entry.getKey();
            keys.add(key);
            if (deep && entry.getValue() instanceof MemorySection) {
                ((MemorySection) entry.getValue()).collectKeys(keys, key + ".", true);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCurrentPath() {
        return fullPath;
    }

    @Override
    public boolean contains(String path) {
        return get(path) != null;
    }

    @Override
    public boolean isConfigurationSection(String path) {
        return get(path) instanceof ConfigurationSection;
    }

    @Override
    public Object get(String path) {
        return get(path, null);
    }

    @Override
    public Object get(String path, Object def) {
        if (path == null) {
            return def;
        }
        if (path.isEmpty()) {
            return this;
        }
        Object value = getOwn(path);
        if (value != null) {
            return value;
        }
        // Unlike Bukkit, whose get(path, def) returns def for a missing value and consults the
        // defaults only through get(path), this stub tries the root's defaults first, so an
        // explicit def is used only when the defaults lack the path too.
        ConfigurationSection defaults = root.rootDefaults();
        if (defaults != null) {
            Object fallback = defaults.get(fullPath.isEmpty() ? path : fullPath + "." + path);
            if (fallback != null) {
                return fallback;
            }
        }
        return def;
    }

    private Object getOwn(String path) {
        String[] parts = path.split("\\.", -1);
        MemorySection section = this;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = section.map.get(parts[i]);
            if (!(next instanceof MemorySection)) {
                return null;
            }
            section = (MemorySection) next;
        }
        return section.map.get(parts[parts.length - 1]);
    }

    /** Sets a value, creating the sections on the way; null removes it; a Map becomes a section. */
    @Override
    public void set(String path, Object value) {
        if (path == null || path.isEmpty()) {
            return;
        }
        String[] parts = path.split("\\.", -1);
        MemorySection section = this;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = section.map.get(parts[i]);
            if (!(next instanceof MemorySection)) {
                if (value == null) {
                    return;
                }
                next = new MemorySection(section, parts[i]);
                section.map.put(parts[i], next);
            }
            section = (MemorySection) next;
        }
        String key = parts[parts.length - 1];
        if (value == null) {
            section.map.remove(key);
        } else if (value instanceof Map) {
            MemorySection child = new MemorySection(section, key);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                child.set(String.valueOf(entry.getKey()), entry.getValue());
            }
            section.map.put(key, child);
        } else if (value instanceof ConfigurationSection) {
            ConfigurationSection source = (ConfigurationSection) value;
            MemorySection child = new MemorySection(section, key);
            for (String childKey : source.getKeys(false)) {
                child.set(childKey, source.get(childKey));
            }
            section.map.put(key, child);
        } else {
            section.map.put(key, value);
        }
    }

    /** toString of any value that is not a section; null when missing. */
    @Override
    public String getString(String path) {
        return getString(path, null);
    }

    @Override
    public String getString(String path, String def) {
        Object value = get(path);
        // A section gives def here, whereas Bukkit returns the section's toString.
        if (value == null || value instanceof ConfigurationSection) {
            return def;
        }
        return value.toString();
    }

    @Override
    public int getInt(String path) {
        // This goes through getDouble, so a string such as "3.7" gives 3 here, where Bukkit parses
        // strings as whole numbers and gives 0.
        return (int) getDouble(path);
    }

    @Override
    public double getDouble(String path) {
        Object value = get(path);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    @Override
    public boolean getBoolean(String path) {
        Object value = get(path);
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        // Strings such as "true" are parsed here; Bukkit counts only Boolean values and gives
        // false for a string.
        if (value instanceof String) {
            return Boolean.parseBoolean(((String) value).trim());
        }
        return false;
    }

    /** The list's non-null elements as strings; an empty list when there is no list. */
    @Override
    public List<String> getStringList(String path) {
        List<String> result = new ArrayList<String>();
        Object value = get(path);
        if (value instanceof List) {
            for (Object element : (List<?>) value) {
                if (element != null) {
                    result.add(element.toString());
                }
            }
        }
        return result;
    }

    @Override
    public List<?> getList(String path) {
        Object value = get(path);
        return value instanceof List ? (List<?>) value : null;
    }

    @Override
    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[path='" + fullPath + "', keys=" + map.keySet() + "]";
    }
}
