// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.entity;

/** A shot thing (arrow, snowball...), hit by whoever shot it. */
public interface Projectile extends Entity {

    /** Who shot it, or null. */
    Entity getShooter();
}
