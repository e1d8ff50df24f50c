// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

/** Display name, lore and enchantments of an item. ItemStack hands out and stores copies. */
public class ItemMeta implements Cloneable {

    private String displayName;
    private List<String> lore;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();

    public ItemMeta() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }

    public boolean hasDisplayName() {
        return displayName != null && !displayName.isEmpty();
    }

    /** A copy of the lore, or null when there is none. */
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<String>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<String>(lore);
    }

    public boolean hasLore() {
        return lore != null && !lore.isEmpty();
    }

    /** Adds or replaces an enchantment; levels are never restricted here. */
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        // The flag is ignored; in Bukkit a false flag stores only levels from the enchantment's
        // start to its maximum level, and returns false otherwise.
        if (enchantment == null) {
            return false;
        }
        Integer old = enchants.put(enchantment, level);
        return old == null || old.intValue() != level;
    }

    public Map<Enchantment, Integer> getEnchants() {
        return Collections.unmodifiableMap(new LinkedHashMap<Enchantment, Integer>(enchants));
    }

    public boolean hasEnchants() {
        return !enchants.isEmpty();
    }

    /** The level of the enchantment, 0 when absent. */
    public int getEnchantLevel(Enchantment enchantment) {
        Integer level = enchants.get(enchantment);
        return level == null ? 0 : level.intValue();
    }

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.lore = lore == null ? null : new ArrayList<String>(lore);
        copy.enchants = new LinkedHashMap<Enchantment, Integer>(enchants);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ItemMeta)) {
            return false;
        }
        ItemMeta other = (ItemMeta) o;
        return same(hasDisplayName() ? displayName : null, other.hasDisplayName() ? other.displayName : null)
                && same(hasLore() ? lore : null, other.hasLore() ? other.lore : null)
                && enchants.equals(other.enchants);
    }

    @Override
    public int hashCode() {
        int hash = hasDisplayName() ? displayName.hashCode() : 0;
        hash = hash * 31 + (hasLore() ? lore.hashCode() : 0);
        return hash * 31 + enchants.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        if (hasDisplayName()) {
            text.append("name=").append(displayName);
        }
        if (hasLore()) {
            text.append(text.length() > 1 ? ", " : "").append("lore=").append(lore);
        }
        if (hasEnchants()) {
            text.append(text.length() > 1 ? ", " : "").append("enchants=").append(enchants);
        }
        return text.append('}').toString();
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
