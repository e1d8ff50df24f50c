/*
 * Tracks a per-player combat tag that ends at a wall-clock time in milliseconds. When one player
 * hurts another, directly or with a projectile they shot, both players are tagged until now plus
 * the configured number of seconds. A chat message goes only to a player who was not already
 * tagged. Tags are dropped on quit, kick or death. Other code reads the tag through hasCooldown
 * and getMillisecondsLeft.
 */
package me.mirator.ffa.listeners;

import java.util.HashMap;
import java.util.Map;

import me.mirator.ffa.FFA;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class SpawnTagListener implements Listener {

    private FFA plugin;
    /**
     * Maps each player to the epoch-millisecond time their tag ends; a passed time is kept until
     * removal but counts as untagged.
     */
    private Map<Player, Long> combatTagCooldownMap = new HashMap<>();
    /**
     * Tag length in seconds, read by init; it stays zero until init runs, and no events arrive
     * before init registers the listener.
     */
    private int combatTagCooldownTime;

    public SpawnTagListener (FFA ffa) {
        this.plugin = ffa;
    }

    public void init() {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        combatTagCooldownTime = plugin.getConfig().getInt("Configuration.SpawnTag");
    }

    /**
     * Keeps the later of the stored and new end times, so a new tag never shortens an existing
     * one; stored 5000 and new 3000 keeps 5000.
     */
    public void putCooldown(Player player, long time) {
        if (!combatTagCooldownMap.containsKey(player)) {
            combatTagCooldownMap.put(player, time);
        } else {
            long cooldown = combatTagCooldownMap.get(player);
            combatTagCooldownMap.put(player, Math.max(time, cooldown));
        }
    }

    public void removeCooldown(Player player) {
        combatTagCooldownMap.remove(player);
    }

    public boolean hasCooldown(Player player) {
        if (! combatTagCooldownMap.containsKey(player))
            return false;
        long cooldown = combatTagCooldownMap.get(player);
        // An end time equal to now already counts as expired.
        return cooldown > System.currentTimeMillis();
    }

    /**
     * Returns -1 when untagged, otherwise the milliseconds left: end 12000 at now 9500 gives 2500.
     */
    public long getMillisecondsLeft(Player player) {
        if (! hasCooldown(player)) {
            return -1;
        }
        return combatTagCooldownMap.get(player) - System.currentTimeMillis();
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        removeCooldown(player);
    }

    @EventHandler
    public void onPlayerKick(PlayerKickEvent event) {
        Player player = event.getPlayer();
        removeCooldown(player);
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        Player player = event.getEntity().getPlayer();
        removeCooldown(player);
    }

    /**
     * Finds the player responsible for an entity: the player itself, or the shooter of a
     * projectile when that shooter is a player. Mobs and mob-fired projectiles give null.
     */
    public Player getPlayer(Entity entity) {
        if (entity instanceof Player)
            return (Player)entity;
        if (entity instanceof Projectile) {
            Projectile projectile = (Projectile)entity;
            if (projectile.getShooter() != null && projectile.getShooter() instanceof Player)
                return (Player)projectile.getShooter();
        }
        return null;
    }

    /**
     * HIGH priority with ignoreCancelled means hits already cancelled at lower priority, such as
     * staff-mode hits, tag nobody.
     */
    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
        Player damager = getPlayer(event.getDamager());
        Player damaged = getPlayer(event.getEntity());
        // A player hitting themselves, for example with their own arrow, is skipped by the
        // identity check.
        if (damager != null && damaged != null && damaged != damager) {
            // The message is sent only on a fresh tag, so later hits during a tag just refresh the
            // timer; %time% shows the seconds read again from config.
            if (!hasCooldown(damager)) {
                damager.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.SpawnTag").replace("%time%", plugin.getConfig().getInt("Configuration.SpawnTag") + "")));
            }
            if (!hasCooldown(damaged)) {
                damaged.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Messages.SpawnTag").replace("%time%", plugin.getConfig().getInt("Configuration.SpawnTag") + "")));
            }
            // Converts seconds to milliseconds in int arithmetic: 15 seconds at now T gives an end
            // of T + 15000.
            putCooldown(damager, System.currentTimeMillis() + 1000 * combatTagCooldownTime);
            putCooldown(damaged, System.currentTimeMillis() + 1000 * combatTagCooldownTime);
        }
    }
}
