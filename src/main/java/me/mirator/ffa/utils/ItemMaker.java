package me.mirator.ffa.utils;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds an item step by step; every step returns the maker, and create() returns the item.
 */
public class ItemMaker {

    /**
     * One stack per maker, and create() returns that same stack, so any step called after create()
     * still changes it.
     */
    private final ItemStack item;

    public ItemMaker(Material material) {
        this.item = new ItemStack(material);
    }

    public ItemMaker displayName(String name) {
        // getItemMeta returns a copy, so the changed meta is set back on the item.
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return this;
    }

    public ItemMaker lore(String... lines) {
        ItemMeta meta = item.getItemMeta();
        // The lines become the lore in the order given; a call with no lines sets an empty lore.
        meta.setLore(Arrays.asList(lines));
        item.setItemMeta(meta);
        return this;
    }

    /**
     * Levels above the enchantment's normal maximum are allowed.
     */
    public ItemMaker enchant(Enchantment enchantment, int level) {
        item.addUnsafeEnchantment(enchantment, level);
        return this;
    }

    /**
     * Sets the data value, e.g. the dye colour of an ink sack.
     */
    public ItemMaker data(short data) {
        // On tools and armour the data value is the damage, where 0 means undamaged.
        item.setDurability(data);
        return this;
    }

    public ItemStack create() {
        return item;
    }
}
