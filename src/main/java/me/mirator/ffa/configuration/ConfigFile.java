package me.mirator.ffa.configuration;

import java.io.File;

import me.mirator.ffa.FFA;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A YAML file in the plugin's data folder, created when missing and loaded on creation; save and
 * reload print any error instead of throwing it.
 */
public abstract class ConfigFile extends YamlConfiguration {

    private final File file;

    protected ConfigFile(String name) {
        this.file = new File(FFA.getPlugin().getDataFolder(), name);
        try {
            if (!file.exists()) {
                // This creates the data folder on first use. If creation fails, the error is
                // printed and reload still runs.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        // The file is loaded in the constructor, so getters work as soon as the object exists.
        this.reload();
    }

    public void save() {
        try {
            // The private file is always written, never a path chosen by the caller.
            this.save(file);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Reads the file again into this same object, so references kept by callers stay valid.
     */
    public void reload() {
        try {
            this.load(file);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
