// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A human: an inventory, a held item, a game mode and an inventory window. */
public interface HumanEntity extends LivingEntity, InventoryHolder {

    @Override
    PlayerInventory getInventory();

    /** The held item (an AIR stack when the hand is empty), live: changing it changes the slot. */
    ItemStack getItemInHand();

    void setItemInHand(ItemStack item);

    GameMode getGameMode();

    void setGameMode(GameMode mode);

    void openInventory(Inventory inventory);

    void closeInventory();

    /** The inventory open in a window (another than the own one), or null. */
    Inventory getOpenInventory();
}
