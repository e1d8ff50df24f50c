// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.configuration.file;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.MemorySection;
import org.bukkit.inventory.ItemStack;

/** A configuration kept in a file (UTF-8), with optional defaults. */
public abstract class FileConfiguration extends MemorySection {

    private final FileConfigurationOptions options = new FileConfigurationOptions();
    private FileConfiguration defaults;

    public FileConfiguration() {
    }

    public FileConfigurationOptions options() {
        return options;
    }

    public void setDefaults(FileConfiguration defaults) {
        this.defaults = defaults;
    }

    public FileConfiguration getDefaults() {
        return defaults;
    }

    @Override
    protected ConfigurationSection rootDefaults() {
        return defaults;
    }

    /** Writes saveToString() to the file (creating its folders); with copyDefaults, missing keys are filled in first. */
    public void save(File file) throws IOException {
        if (options.copyDefaults() && defaults != null) {
            // The missing defaults are copied into this object for good, so they stay after save;
            // Bukkit leaves its own values unchanged and only merges the defaults into what it
            // writes.
            copyMissingDefaults();
        }
        String text = saveToString();
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create folder " + parent);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    public void save(String file) throws IOException {
        save(new File(file));
    }

    /** Clears this configuration, then reads the file. */
    public void load(File file) throws IOException, InvalidConfigurationException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            loadFromString(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            in.close();
        }
    }

    public abstract void loadFromString(String contents) throws InvalidConfigurationException;

    public abstract String saveToString();

    private void copyMissingDefaults() {
        FileConfiguration source = defaults;
        // Without defaults, get() sees only this object's own values.
        defaults = null;
        try {
            for (String key : source.getKeys(true)) {
                if (get(key) != null || blockedByValue(key)) {
                    continue;
                }
                Object value = source.get(key);
                if (value instanceof ConfigurationSection) {
                    set(key, new LinkedHashMap<String, Object>());
                } else if (value instanceof List) {
                    set(key, new ArrayList<Object>((List<?>) value));
                } else if (value instanceof ItemStack) {
                    set(key, ((ItemStack) value).clone());
                } else {
                    set(key, value);
                }
            }
        } finally {
            defaults = source;
        }
    }

    /** True when a prefix of the path holds a plain value, which a default must not replace. */
    private boolean blockedByValue(String path) {
        int dot = path.indexOf('.');
        while (dot >= 0) {
            Object value = get(path.substring(0, dot));
            if (value != null && !(value instanceof ConfigurationSection)) {
                return true;
            }
            dot = path.indexOf('.', dot + 1);
        }
        return false;
    }
}
