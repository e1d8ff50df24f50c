// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

/** A section of a configuration: values addressed by dotted paths ("a.b.c") relative to it. */
public interface ConfigurationSection {

    Set<String> getKeys(boolean deep);

    String getName();

    String getCurrentPath();

    boolean contains(String path);

    boolean isConfigurationSection(String path);

    Object get(String path);

    Object get(String path, Object def);

    void set(String path, Object value);

    String getString(String path);

    String getString(String path, String def);

    int getInt(String path);

    double getDouble(String path);

    boolean getBoolean(String path);

    List<String> getStringList(String path);

    List<?> getList(String path);

    ConfigurationSection getConfigurationSection(String path);
}
