// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

import standin.PluginContext;

/**
 * A plug-in's main class. Only the server creates one (it hands over the description, data folder
 * and the plug-in's own config.yml through standin.PluginContext while the constructor runs).
 */
public abstract class JavaPlugin implements Plugin {

    private final PluginContext context;
    private FileConfiguration config;
    private Logger logger;

    public JavaPlugin() {
        context = PluginContext.NEXT.get();
        if (context == null) {
            throw new IllegalStateException("a JavaPlugin is created by the server that loads it");
        }
    }

    @Override
    public void onLoad() {
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    /** Plug-ins that set no other executor answer false (the server then sends the usage). */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    @Override
    public final String getName() {
        return context.description.getName();
    }

    @Override
    public final PluginDescriptionFile getDescription() {
        return context.description;
    }

    @Override
    public final File getDataFolder() {
        return context.dataFolder;
    }

    @Override
    public final Server getServer() {
        return context.server;
    }

    @Override
    public final boolean isEnabled() {
        return context.server.getPluginManager().isPluginEnabled(this);
    }

    /** The data folder's config.yml, with the plug-in's own config.yml as its defaults. */
    @Override
    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /** Reads config.yml again into a new object (older references keep the old values). */
    @Override
    public void reloadConfig() {
        YamlConfiguration loaded = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
        if (context.defaultConfig != null) {
            try {
                URLConnection connection = context.defaultConfig.openConnection();
                connection.setUseCaches(false);
                Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8);
                try {
                    loaded.setDefaults(YamlConfiguration.loadConfiguration(reader));
                } finally {
                    reader.close();
                }
            } catch (IOException e) {
                getLogger().log(Level.SEVERE, "could not read the default config.yml", e);
            }
        }
        config = loaded;
    }

    @Override
    public void saveConfig() {
        try {
            getConfig().save(new File(getDataFolder(), "config.yml"));
        } catch (IOException e) {
            getLogger().log(Level.SEVERE, "could not save config.yml", e);
        }
    }

    /** A command of this plug-in's plugin.yml, by name or alias, or null. */
    public PluginCommand getCommand(String name) {
        PluginCommand command = getServer().getPluginCommand(name);
        if (command == null || command.getPlugin() != this) {
            command = getServer().getPluginCommand(getName().toLowerCase() + ":" + name);
        }
        return command != null && command.getPlugin() == this ? command : null;
    }

    /** Lines logged go to the console as "[Name] message". */
    @Override
    public Logger getLogger() {
        if (logger == null) {
            logger = Logger.getAnonymousLogger();
            logger.setUseParentHandlers(false);
            logger.addHandler(new Handler() {
                @Override
                public void publish(LogRecord record) {
                    String level = record.getLevel().intValue() >= Level.WARNING.intValue()
                            ? record.getLevel().getName() + ": " : "";
                    // Only the exception's toString is printed, not its stack trace, unlike
                    // Bukkit's plug-in logger.
                    String thrown = record.getThrown() == null ? "" : " (" + record.getThrown() + ")";
                    getServer().getConsoleSender().sendMessage("[" + getName() + "] " + level
                            + new SimpleFormatter().formatMessage(record) + thrown);
                }

                @Override
                public void flush() {
                }

                @Override
                public void close() {
                }
            });
        }
        return logger;
    }

    @Override
    public String toString() {
        return getDescription().getFullName();
    }
}
