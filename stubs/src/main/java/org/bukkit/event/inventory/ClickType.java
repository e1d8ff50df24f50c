// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.event.inventory;

/** The mouse button (and shift) of an inventory click. */
public enum ClickType {
    LEFT, RIGHT, MIDDLE, SHIFT_LEFT, SHIFT_RIGHT
}
