// Stand-in for WorldEdit (no registry serves it): only what the FFA plug-in calls.
package com.sk89q.worldedit.bukkit.selections;

import org.bukkit.Location;
import org.bukkit.World;

/** A cuboid between two block corners: the smallest and largest block coordinates on each axis. */
public class Selection {

    private final Location minimum;
    private final Location maximum;

    public Selection(Location minimum, Location maximum) {
        this.minimum = minimum.clone();
        this.maximum = maximum.clone();
    }

    /** A copy of the lowest corner (block coordinates). */
    public Location getMinimumPoint() {
        return minimum.clone();
    }

    /** A copy of the highest corner (block coordinates). */
    public Location getMaximumPoint() {
        return maximum.clone();
    }

    public World getWorld() {
        return minimum.getWorld();
    }
}
