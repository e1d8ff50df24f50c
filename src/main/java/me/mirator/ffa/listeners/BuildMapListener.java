/*
 * Two block listeners share one rule, checked per event against the acting player's game mode.
 */
package me.mirator.ffa.listeners;

import org.bukkit.GameMode;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Keeps the arena intact: only players in creative mode place or break blocks.
 */
public class BuildMapListener implements Listener {

    @EventHandler
    public void onPlace(BlockPlaceEvent event) {
        // Survival, adventure and spectator are all refused, so a player must be in creative to
        // change the map.
        if (event.getPlayer().getGameMode() != GameMode.CREATIVE) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onBreak(BlockBreakEvent event) {
        if (event.getPlayer().getGameMode() != GameMode.CREATIVE) {
            event.setCancelled(true);
        }
    }
}
