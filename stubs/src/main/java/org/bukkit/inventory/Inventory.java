// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

/**
 * A row of item slots with a title. Items put in are copied; items read out are the stored (live)
 * stacks, so changing one changes the slot. Empty slots read as AIR stacks, never null.
 */
public class Inventory {

    private final String title;
    private final ItemStack[] items;

    /**
     * The holder is dropped here, unlike Bukkit, which keeps it for getHolder().
     */
    public Inventory(InventoryHolder holder, int size, String title) {
        this.title = title == null ? "Chest" : title;
        this.items = new ItemStack[size];
    }

    public String getName() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return orAir(items[index]);
    }

    /** Stores a copy; null or AIR empties the slot. */
    public void setItem(int index, ItemStack item) {
        items[index] = copy(item);
    }

    public ItemStack[] getContents() {
        ItemStack[] contents = new ItemStack[items.length];
        for (int i = 0; i < items.length; i++) {
            contents[i] = orAir(items[i]);
        }
        return contents;
    }

    /** Slot i gets contents[i] (copied); slots past the array, or all with null, are emptied. */
    public void setContents(ItemStack[] contents) {
        for (int i = 0; i < items.length; i++) {
            items[i] = contents != null && i < contents.length ? copy(contents[i]) : null;
        }
    }

    /**
     * Puts each item (a copy) into the first empty slot; returns those that found no slot, by their
     * index in the arguments.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... toAdd) {
        HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < toAdd.length; i++) {
            if (isEmpty(toAdd[i])) {
                continue;
            }
            // Unlike Bukkit, nothing is merged into matching stacks or split by maximum stack
            // size.
            int slot = firstEmpty();
            if (slot < 0) {
                left.put(i, toAdd[i]);
            } else {
                items[slot] = copy(toAdd[i]);
            }
        }
        return left;
    }

    /** The first empty slot, or -1. */
    public int firstEmpty() {
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(Material material) {
        for (ItemStack item : items) {
            if (item != null && item.getType() == material) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        for (int i = 0; i < items.length; i++) {
            items[i] = null;
        }
    }

    static boolean isEmpty(ItemStack item) {
        return item == null || item.getType() == null || item.getType() == Material.AIR;
    }

    static ItemStack copy(ItemStack item) {
        return isEmpty(item) ? null : item.clone();
    }

    static ItemStack orAir(ItemStack item) {
        return item == null ? new ItemStack(Material.AIR) : item;
    }
}
