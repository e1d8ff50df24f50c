// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.configuration.file;

/** Options of a file configuration: whether save() first copies missing keys from the defaults. */
public class FileConfigurationOptions {

    private boolean copyDefaults;

    FileConfigurationOptions() {
    }

    public FileConfigurationOptions copyDefaults(boolean value) {
        this.copyDefaults = value;
        return this;
    }

    public boolean copyDefaults() {
        return copyDefaults;
    }
}
