// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/** Something in a world. */
public interface Entity {

    /** A copy of where the entity is. */
    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    boolean teleport(Entity destination);
}
