package me.mirator.ffa.listeners;

import me.mirator.ffa.FFA;
import me.mirator.ffa.configuration.KitFile;
import me.mirator.ffa.handlers.KillStreakHandler;
import me.mirator.ffa.handlers.KitHandler;
import me.mirator.ffa.handlers.StatisticHandler;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

/**
 * A player's life in the arena: profile and kit on join, stats and streaks on death, spawn and kit
 * on respawn.
 */
public class DynamicListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // Same value onEnable applies to players already online.
        player.setMaximumNoDamageTicks(17);
        // A profile is only created on the player's first join.
        if (!StatisticHandler.isProfileCreated(player)) {
            StatisticHandler.createProfile(player);
        }
        // The streak is cleared on every join, after the profile exists.
        KillStreakHandler.clearKillStreak(player);
        if (isKitSaved()) {
            KitHandler.giveKit(player);
        }
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        Player victim = event.getEntity();
        // The death is counted before the killer check, so falls and suicides count too.
        StatisticHandler.addDeaths(victim, 1);
        KillStreakHandler.clearKillStreak(victim);
        Player killer = victim.getKiller();
        // A suicide counts as a death only, never as a kill.
        if (killer != null && killer != victim) {
            StatisticHandler.addKills(killer, 1);
            KillStreakHandler.addKillStreak(killer);
        }
    }

    @EventHandler
    public void onRespawn(PlayerRespawnEvent event) {
        Player player = event.getPlayer();
        // Respawns always go to the saved spawn, or to the main world's spawn when none is saved.
        event.setRespawnLocation(FFA.getSpawnHandler().getSpawnLocation());
        if (isKitSaved()) {
            KitHandler.giveKit(player);
        }
    }

    /**
     * giveKit throws when nothing is saved, so it is only called once /setkit has stored a kit.
     */
    private boolean isKitSaved() {
        return KitFile.getConfig().contains("Kit.Inventory");
    }
}
