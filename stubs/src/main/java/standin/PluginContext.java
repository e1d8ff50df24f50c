// Stand-in console server that loads the plug-in jar like a Minecraft server does.
package standin;

import java.io.File;
import java.net.URL;

import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

/** What a JavaPlugin is given by the server that creates it (read in the JavaPlugin constructor). */
public final class PluginContext {

    /** Set by the server around the plug-in's constructor call. */
    public static final ThreadLocal<PluginContext> NEXT = new ThreadLocal<PluginContext>();

    public final Server server;
    public final PluginDescriptionFile description;
    public final File dataFolder;
    /** The plug-in's own config.yml (not a parent loader's), or null. */
    public final URL defaultConfig;

    public PluginContext(Server server, PluginDescriptionFile description, File dataFolder, URL defaultConfig) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
        this.defaultConfig = defaultConfig;
    }
}
