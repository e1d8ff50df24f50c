package me.mirator.ffa.handlers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.mirator.ffa.FFA;
import me.mirator.ffa.configuration.LocationsFile;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitTask;

/**
 * Delayed teleports to the spawn saved by /setspawn; a pending teleport is kept by player UUID
 * until it has run.
 */
public class SpawnHandler extends Handler {

    private final Map<UUID, BukkitTask> spawnTasks = new HashMap<>();

    public SpawnHandler(FFA plugin) {
        super(plugin);
    }

    public Map<UUID, BukkitTask> getSpawnTasks() {
        return spawnTasks;
    }

    /**
     * Teleports the player Configuration.Spawn seconds from now; the entry is removed first, so
     * /spawn can be used again.
     */
    public void createSpawn(final Player player) {
        final UUID uuid = player.getUniqueId();
        // The setting is in seconds. 5 gives 100 ticks, and a missing key reads as 0, so the
        // teleport runs on the next tick.
        long delay = getInstance().getConfig().getInt("Configuration.Spawn") * 20L;
        BukkitTask task = getInstance().getServer().getScheduler().runTaskLater(getInstance(), () -> {
            spawnTasks.remove(uuid);
            // A player who logged out meanwhile is not teleported, but their entry is still
            // removed.
            if (player.isOnline()) {
                player.teleport(getSpawnLocation());
            }
        }, delay);
        // Calling again before the first task runs replaces the map entry; the earlier task is not
        // cancelled and still teleports.
        spawnTasks.put(uuid, task);
    }

    /**
     * Reads Spawn.world, x, y, z, yaw and pitch from locations.yml; until a spawn is saved, or
     * when its world is not loaded, the main world's spawn is used.
     */
    public Location getSpawnLocation() {
        LocationsFile locations = LocationsFile.getConfig();
        World world = locations.contains("Spawn.world") ? Bukkit.getWorld(locations.getString("Spawn.world")) : null;
        if (world == null) {
            // Index 0 is the first loaded world.
            return Bukkit.getWorlds().get(0).getSpawnLocation();
        }
        return new Location(world, locations.getDouble("Spawn.x"), locations.getDouble("Spawn.y"), locations.getDouble("Spawn.z"),
                (float) locations.getDouble("Spawn.yaw"), (float) locations.getDouble("Spawn.pitch"));
    }
}
