// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.error.YAMLException;

/**
 * A configuration in YAML (snakeyaml, block style, 2 spaces). ItemStacks, also inside lists and arrays, are
 * written as maps with "==": org.bukkit.inventory.ItemStack and read back as ItemStacks; arrays become lists.
 */
public class YamlConfiguration extends FileConfiguration {

    private static final String TYPE_KEY = "==";
    private static final String ITEM_TYPE = "org.bukkit.inventory.ItemStack";

    public YamlConfiguration() {
    }

    @Override
    public String saveToString() {
        Map<String, Object> values = sectionToMap(this);
        if (values.isEmpty()) {
            return "";
        }
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        options.setIndent(2);
        options.setAllowUnicode(true);
        options.setWidth(4096);
        return new Yaml(options).dump(values);
    }

    /** Clears this configuration, then reads the YAML text; nested maps become sections. */
    @Override
    public void loadFromString(String contents) throws InvalidConfigurationException {
        Object loaded;
        try {
            loaded = new Yaml(new SafeConstructor(new LoaderOptions())).load(contents);
        } catch (YAMLException e) {
            throw new InvalidConfigurationException(e);
        }
        if (loaded != null && !(loaded instanceof Map)) {
            throw new InvalidConfigurationException("The top level of the YAML is not a map.");
        }
        for (String key : new ArrayList<String>(getKeys(false))) {
            set(key, null);
        }
        if (loaded != null) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) loaded).entrySet()) {
                set(String.valueOf(entry.getKey()), fromYaml(entry.getValue()));
            }
        }
    }

    /** The file's configuration; an empty one when the file is missing or unreadable. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        // A null file gives an empty configuration here; Bukkit rejects null with an
        // IllegalArgumentException.
        if (file == null || !file.isFile()) {
            return config;
        }
        try {
            config.load(file);
        } catch (IOException e) {
            // Failures are printed to standard error, where Bukkit logs them through the server's
            // logger.
            System.err.println("Cannot load " + file + ": " + e);
        } catch (InvalidConfigurationException e) {
            System.err.println("Cannot load " + file + ": " + e.getMessage());
        }
        return config;
    }

    /** The reader's configuration; an empty one when it cannot be read. */
    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[8192];
            int read;
            while ((read = reader.read(buffer)) != -1) {
                text.append(buffer, 0, read);
            }
            config.loadFromString(text.toString());
        } catch (IOException e) {
            System.err.println("Cannot load configuration: " + e);
        } catch (InvalidConfigurationException e) {
            System.err.println("Cannot load configuration: " + e.getMessage());
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
        return config;
    }

    // ---- writing -------------------------------------------------------------------------------

    private static Map<String, Object> sectionToMap(ConfigurationSection section) {
        Map<String, Object> values = new LinkedHashMap<String, Object>();
        for (String key : section.getKeys(false)) {
            values.put(key, toYaml(section.get(key)));
        }
        return values;
    }

    private static Object toYaml(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Integer
                || value instanceof Long || value instanceof Double || value instanceof Float
                || value instanceof java.util.Date) {
            return value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (value instanceof Short || value instanceof Byte) {
                return Integer.valueOf(number.intValue());
            }
            return value instanceof java.math.BigInteger ? value : Double.valueOf(number.doubleValue());
        }
        if (value instanceof ConfigurationSection) {
            return sectionToMap((ConfigurationSection) value);
        }
        if (value instanceof ItemStack) {
            return itemToMap((ItemStack) value);
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), toYaml(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Iterable) {
            List<Object> list = new ArrayList<Object>();
            for (Object element : (Iterable<?>) value) {
                list.add(toYaml(element));
            }
            return list;
        }
        if (value.getClass().isArray()) {
            List<Object> list = new ArrayList<Object>();
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                list.add(toYaml(Array.get(value, i)));
            }
            return list;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return value.toString();
    }

    private static Map<String, Object> itemToMap(ItemStack item) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put(TYPE_KEY, ITEM_TYPE);
        map.put("type", item.getType() == null ? null : item.getType().name());
        // Amount and damage are always written; Bukkit's ItemStack leaves out amount when it is 1
        // and damage when it is 0.
        map.put("amount", Integer.valueOf(item.getAmount()));
        map.put("damage", Integer.valueOf(item.getDurability()));
        if (item.hasItemMeta()) {
            ItemMeta meta = item.getItemMeta();
            Map<String, Object> metaMap = new LinkedHashMap<String, Object>();
            if (meta.hasDisplayName()) {
                metaMap.put("display-name", meta.getDisplayName());
            }
            if (meta.hasLore()) {
                metaMap.put("lore", meta.getLore());
            }
            if (meta.hasEnchants()) {
                Map<String, Object> enchants = new LinkedHashMap<String, Object>();
                for (Map.Entry<Enchantment, Integer> entry : meta.getEnchants().entrySet()) {
                    enchants.put(entry.getKey().getName(), entry.getValue());
                }
                metaMap.put("enchants", enchants);
            }
            // The meta map lacks the "==": ItemMeta and meta-type keys that Bukkit writes for item
            // meta.
            map.put("meta", metaMap);
        }
        return map;
    }

    // ---- reading -------------------------------------------------------------------------------

    private static Object fromYaml(Object value) {
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            // Only ItemStack maps are rebuilt; a map with another "==" type stays a plain section,
            // whereas Bukkit deserializes every registered type.
            if (ITEM_TYPE.equals(map.get(TYPE_KEY))) {
                return mapToItem(map);
            }
            Map<String, Object> converted = new LinkedHashMap<String, Object>();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                converted.put(String.valueOf(entry.getKey()), fromYaml(entry.getValue()));
            }
            return converted;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<Object>();
            for (Object element : (List<?>) value) {
                list.add(fromYaml(element));
            }
            return list;
        }
        return value;
    }

    private static ItemStack mapToItem(Map<?, ?> map) {
        Object typeName = map.get("type");
        Material type = typeName == null ? null : Material.getMaterial(typeName.toString());
        if (type == null) {
            return null;
        }
        ItemStack item = new ItemStack(type, intOf(map.get("amount"), 1), (short) intOf(map.get("damage"), 0));
        Object metaValue = map.get("meta");
        if (metaValue instanceof Map) {
            Map<?, ?> metaMap = (Map<?, ?>) metaValue;
            ItemMeta meta = item.getItemMeta();
            Object name = metaMap.get("display-name");
            if (name != null) {
                meta.setDisplayName(name.toString());
            }
            Object lore = metaMap.get("lore");
            if (lore instanceof List) {
                List<String> lines = new ArrayList<String>();
                for (Object line : (List<?>) lore) {
                    lines.add(line == null ? "" : line.toString());
                }
                meta.setLore(lines);
            }
            Object enchants = metaMap.get("enchants");
            if (enchants instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) enchants).entrySet()) {
                    Enchantment enchantment = Enchantment.getByName(String.valueOf(entry.getKey()));
                    if (enchantment != null) {
                        meta.addEnchant(enchantment, intOf(entry.getValue(), 1), true);
                    }
                }
            }
            item.setItemMeta(meta);
        }
        return item;
    }

    private static int intOf(Object value, int def) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(value.toString().trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
        return def;
    }
}
