package me.mirator.ffa.utils;

import me.mirator.ffa.FFA;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

/**
 * Gives temporary effects that replace an effect of the same type, and gives the replaced effect
 * back once the temporary one runs out.
 */
public class EffectRestorer {

    private final FFA plugin;

    public EffectRestorer(FFA plugin) {
        this.plugin = plugin;
    }

    /**
     * The replaced effect comes back with the duration it had left at the moment it was replaced,
     * and only if the player is still online then.
     */
    public void setRestoreEffect(final Player player, PotionEffect effect) {
        PotionEffect replaced = null;
        // Only the first active effect of the same type is remembered.
        for (PotionEffect active : player.getActivePotionEffects()) {
            if (active.getType().equals(effect.getType())) {
                replaced = active;
                break;
            }
        }
        // The true flag forces the new effect over the old one, even if the new one is weaker or
        // shorter.
        player.addPotionEffect(effect, true);
        if (replaced != null) {
            final PotionEffect restore = replaced;
            // The delay is the new effect's duration in ticks, e.g. 100 ticks is 5 seconds at 20
            // ticks a second.
            plugin.getServer().getScheduler().runTaskLater(plugin, () -> {
                if (player.isOnline()) {
                    // Forced again, since whatever is active by then may be stronger than the
                    // restored effect.
                    player.addPotionEffect(restore, true);
                }
            }, effect.getDuration());
        }
    }
}
