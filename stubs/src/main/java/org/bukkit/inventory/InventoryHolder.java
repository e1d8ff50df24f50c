// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.inventory;

/** Something that owns an inventory. */
public interface InventoryHolder {

    Inventory getInventory();
}
