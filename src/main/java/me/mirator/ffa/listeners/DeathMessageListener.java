package me.mirator.ffa.listeners;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Replaces the death message of a player killed by another player; other deaths keep the server's
 * message.
 */
public class DeathMessageListener implements Listener {

    private final FFA plugin;

    public DeathMessageListener(FFA plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        Player victim = event.getEntity();
        Player killer = victim.getKiller();
        // Deaths with no player killer keep the server's message.
        if (killer == null) {
            return;
        }
        // The killer's health is shown with one decimal, e.g. 13.5.
        event.setDeathMessage(ColorText.translate(plugin.getConfig().getString("Messages.Death")
                .replace("%playername%", victim.getName())
                .replace("%killername%", killer.getName())
                .replace("%killerhealth%", plugin.getDecimalFormat().format(killer.getHealth()))));
    }
}
