// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit;

/** A world: only its name and spawn exist (the stand-in has one, "world", spawn 0.5 64 0.5). */
public class World {

    private final String name;
    private Location spawn;

    public World(String name, double spawnX, double spawnY, double spawnZ) {
        this.name = name;
        this.spawn = new Location(this, spawnX, spawnY, spawnZ);
    }

    public String getName() {
        return name;
    }

    /** A copy of the spawn location. */
    public Location getSpawnLocation() {
        return spawn.clone();
    }

    @Override
    public String toString() {
        return "World{" + name + "}";
    }
}
