// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/**
 * A player's inventory: 36 slots (0-8 the hotbar), plus 4 armour slots, which getItem/setItem
 * reach as slots 36 (boots) to 39 (helmet). Armour arrays are ordered boots, leggings, chestplate,
 * helmet. Empty slots read as AIR stacks.
 */
public class PlayerInventory extends Inventory {

    private final ItemStack[] armor = new ItemStack[4];
    private int heldSlot;

    public PlayerInventory(HumanEntity owner) {
        super(owner, 36, "Inventory");
    }

    @Override
    public ItemStack getItem(int index) {
        if (index >= getSize() && index < getSize() + 4) {
            return orAir(armor[index - getSize()]);
        }
        return super.getItem(index);
    }

    @Override
    public void setItem(int index, ItemStack item) {
        if (index >= getSize() && index < getSize() + 4) {
            armor[index - getSize()] = copy(item);
        } else {
            super.setItem(index, item);
        }
    }

    /** Boots, leggings, chestplate, helmet; the stored stacks, AIR where empty. */
    public ItemStack[] getArmorContents() {
        ItemStack[] contents = new ItemStack[4];
        for (int i = 0; i < 4; i++) {
            contents[i] = orAir(armor[i]);
        }
        return contents;
    }

    /** Boots, leggings, chestplate, helmet (copied); null clears all four. */
    public void setArmorContents(ItemStack[] items) {
        for (int i = 0; i < 4; i++) {
            armor[i] = items != null && i < items.length ? copy(items[i]) : null;
        }
    }

    public ItemStack getBoots() {
        return orAir(armor[0]);
    }

    public void setBoots(ItemStack item) {
        armor[0] = copy(item);
    }

    public ItemStack getLeggings() {
        return orAir(armor[1]);
    }

    public void setLeggings(ItemStack item) {
        armor[1] = copy(item);
    }

    public ItemStack getChestplate() {
        return orAir(armor[2]);
    }

    public void setChestplate(ItemStack item) {
        armor[2] = copy(item);
    }

    public ItemStack getHelmet() {
        return orAir(armor[3]);
    }

    public void setHelmet(ItemStack item) {
        armor[3] = copy(item);
    }

    /** The stack in the held hotbar slot (AIR when empty). */
    public ItemStack getItemInHand() {
        return getItem(heldSlot);
    }

    public void setItemInHand(ItemStack item) {
        setItem(heldSlot, item);
    }

    public int getHeldItemSlot() {
        return heldSlot;
    }

    /** 0 to 8. */
    public void setHeldItemSlot(int slot) {
        if (slot < 0 || slot > 8) {
            throw new IllegalArgumentException("held slot must be 0 to 8: " + slot);
        }
        this.heldSlot = slot;
    }
}
