// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;

/** A loaded plug-in; it runs its own commands until they get another executor. */
public interface Plugin extends CommandExecutor {

    String getName();

    PluginDescriptionFile getDescription();

    /** plugins/&lt;name&gt;/ in the server folder (not created by the server). */
    File getDataFolder();

    FileConfiguration getConfig();

    void saveConfig();

    void reloadConfig();

    Server getServer();

    boolean isEnabled();

    void onLoad();

    void onEnable();

    void onDisable();

    Logger getLogger();
}
