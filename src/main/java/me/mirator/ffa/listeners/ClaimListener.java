package me.mirator.ffa.listeners;

import me.mirator.ffa.configuration.LocationsFile;

import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Claims saved by /claim are safe zones: a player standing inside one can't be hurt by another
 * player. The hit is cancelled before SpawnTagListener (HIGH, ignoreCancelled), so nobody is
 * tagged.
 */
public class ClaimListener implements Listener {

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent event) {
        // A projectile's damager is the projectile, not its shooter, so only direct hits reach the
        // claim check.
        if (!(event.getEntity() instanceof Player) || !(event.getDamager() instanceof Player)) {
            return;
        }
        Player damaged = (Player) event.getEntity();
        // Only the victim's position counts; the attacker may stand outside the claim.
        if (isInClaim(damaged.getLocation())) {
            event.setCancelled(true);
        }
    }

    private boolean isInClaim(Location location) {
        ConfigurationSection claims = LocationsFile.getConfig().getConfigurationSection("ClaimSystem");
        if (claims == null) {
            return false;
        }
        for (String name : claims.getKeys(false)) {
            ConfigurationSection claim = claims.getConfigurationSection(name);
            // Each claim needs world, cornerA and cornerB. Claims in other worlds are skipped.
            if (!location.getWorld().getName().equals(claim.getString("world"))) {
                continue;
            }
            if (isBetween(location.getBlockX(), claim.getDouble("cornerA.x"), claim.getDouble("cornerB.x"))
                    && isBetween(location.getBlockY(), claim.getDouble("cornerA.y"), claim.getDouble("cornerB.y"))
                    && isBetween(location.getBlockZ(), claim.getDouble("cornerA.z"), claim.getDouble("cornerB.z"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares block coordinates, both corners included, whichever corner is the larger.
     */
    private boolean isBetween(int block, double cornerA, double cornerB) {
        // Corners are floored to match getBlockX. For example, corners 10 and 4 cover blocks 4 to
        // 10, and corner -0.5 counts as block -1.
        int a = (int) Math.floor(cornerA);
        int b = (int) Math.floor(cornerB);
        return block >= Math.min(a, b) && block <= Math.max(a, b);
    }
}
