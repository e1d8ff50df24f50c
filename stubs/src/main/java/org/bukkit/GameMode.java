// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
