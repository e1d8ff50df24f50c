// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.inventory;

import java.util.Collections;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/** A stack of items: type, amount, durability (damage) and meta, which also holds the enchantments. */
public class ItemStack implements Cloneable {

    private Material type;
    private int amount;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public ItemStack(ItemStack copy) {
        this(copy.type, copy.amount, copy.durability);
        this.meta = copy.meta == null ? null : copy.meta.clone();
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    /** A copy of the meta (a blank one when the item has none); never null. */
    public ItemMeta getItemMeta() {
        // Unlike Bukkit, where an AIR stack with no meta gets null, this stub hands out a blank
        // meta for every type.
        return meta == null ? new ItemMeta() : meta.clone();
    }

    /** Stores a copy of the meta; null removes it. */
    public boolean setItemMeta(ItemMeta itemMeta) {
        this.meta = itemMeta == null ? null : itemMeta.clone();
        // Always true here; Bukkit returns false when the meta does not fit the item's type.
        return true;
    }

    public boolean hasItemMeta() {
        return meta != null && (meta.hasDisplayName() || meta.hasLore() || meta.hasEnchants());
    }

    public Map<Enchantment, Integer> getEnchantments() {
        if (meta == null) {
            return Collections.emptyMap();
        }
        return meta.getEnchants();
    }

    public void addEnchantment(Enchantment enchantment, int level) {
        // No check here; Bukkit's addEnchantment throws IllegalArgumentException when the
        // enchantment cannot go on the item or the level is out of range.
        addUnsafeEnchantment(enchantment, level);
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        if (meta == null) {
            meta = new ItemMeta();
        }
        meta.addEnchant(enchantment, level, true);
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return meta == null ? 0 : meta.getEnchantLevel(enchantment);
    }

    @Override
    public ItemStack clone() {
        return new ItemStack(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemStack)) {
            return false;
        }
        ItemStack other = (ItemStack) o;
        if (type != other.type || amount != other.amount || durability != other.durability) {
            return false;
        }
        if (!hasItemMeta() || !other.hasItemMeta()) {
            return hasItemMeta() == other.hasItemMeta();
        }
        return meta.equals(other.meta);
    }

    @Override
    public int hashCode() {
        int hash = type == null ? 0 : type.hashCode();
        hash = (hash * 31 + amount) * 31 + durability;
        return hash * 31 + (hasItemMeta() ? meta.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("ItemStack{").append(type).append(" x ").append(amount);
        if (durability != 0) {
            text.append(", damage=").append(durability);
        }
        if (hasItemMeta()) {
            text.append(", meta=").append(meta);
        }
        return text.append('}').toString();
    }
}
