// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.potion;

/** An immutable potion effect: type, duration in ticks and amplifier (0 = level I). */
public class PotionEffect {

    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;

    public PotionEffect(PotionEffectType type, int durationTicks, int amplifier) {
        // Bukkit rejects a null type with IllegalArgumentException; this stub keeps it.
        this.type = type;
        this.duration = durationTicks;
        this.amplifier = amplifier;
    }

    public PotionEffectType getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PotionEffect)) {
            return false;
        }
        PotionEffect other = (PotionEffect) o;
        return type == other.type && duration == other.duration && amplifier == other.amplifier;
    }

    @Override
    public int hashCode() {
        return ((type == null ? 0 : type.hashCode()) * 31 + duration) * 31 + amplifier;
    }

    @Override
    public String toString() {
        return type + ":" + duration + "t-x" + amplifier;
    }
}
