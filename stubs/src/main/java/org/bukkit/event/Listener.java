// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.event;

/** A class whose @EventHandler methods (one Event parameter each) receive events. */
public interface Listener {
}
