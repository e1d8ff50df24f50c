// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** An entity with health and potion effects. */
public interface LivingEntity extends Entity {

    double getHealth();

    /** Clamped to 0..getMaxHealth(). */
    void setHealth(double health);

    double getMaxHealth();

    int getMaximumNoDamageTicks();

    void setMaximumNoDamageTicks(int ticks);

    /** The player who killed this entity last, or null. */
    Player getKiller();

    /** Adds the effect; false (nothing changes) when one of the same type is active. */
    boolean addPotionEffect(PotionEffect effect);

    /** With force, an active effect of the same type is replaced. */
    boolean addPotionEffect(PotionEffect effect, boolean force);

    void removePotionEffect(PotionEffectType type);

    boolean hasPotionEffect(PotionEffectType type);

    /** The active effects, each with the ticks it has left as its duration. */
    Collection<PotionEffect> getActivePotionEffects();
}
