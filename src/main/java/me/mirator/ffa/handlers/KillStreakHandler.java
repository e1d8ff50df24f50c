/*
 * Counts consecutive kills per player name in a static map and hands out rewards at even streak
 * values from 2 to 20. addKillStreak is called per kill, and clearKillStreak resets a streak to 0.
 * Timed potion rewards go through FFA.getEffectRestorer() rather than being applied to the player
 * directly.
 */
package me.mirator.ffa.handlers;

import java.util.HashMap;
import java.util.Map;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ItemMaker;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class KillStreakHandler {
    /**
     * Keyed by player name, not UUID; 0 marks a cleared streak and an absent key means no kill
     * recorded yet.
     */
    private static Map<String, Integer> count  = new HashMap<>();

    /**
     * The player must already have an entry: an absent name yields null, and unboxing it to int
     * throws NullPointerException.
     */
    public static String getKillStreakCount(Player player) {
        int kills = count.get(player.getName());
        return Integer.toString(kills);
    }

    public static String translate(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);    }

    /**
     * Returns the previous count from Map.put, or null if the player had none.
     */
    public static Integer clearKillStreak(Player player) {
        return count.put(player.getName(), 0);
    }

    public static void addKillStreak(Player killer) {
        String name = killer.getName();

        /* Checks if the player has a running killstreak; a cleared one (0) starts anew */
        if (count.containsKey(name) && count.get(name) > 0) {
            /* increases the killstreak count by one. */
            int killStreak = count.get(name);
            // E.g. a stored 1 becomes 2 and triggers the regeneration reward below; rewards are
            // checked only after the increment, so a first kill never earns one.
            killStreak++;
            count.put(name, killStreak);

            /* KillStreak rewards. */
            if (killStreak == 20) {
                // Duration is in ticks: 100 ticks is 5 seconds at 20 ticks per second, and
                // amplifier 1 means level II.
                PotionEffect str = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100, 1);
                FFA.getEffectRestorer().setRestoreEffect(killer, str);
                killer.sendMessage(translate("&eYou have &bStrength II &efor &b5 seconds&e."));

            }
            if (killStreak == 18) {
                // Whatever helmet is worn is replaced outright; the same holds for the chestplate,
                // leggings and boots rewards below.
                killer.getInventory().setHelmet(new ItemMaker(Material.DIAMOND_HELMET).enchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).create());
                killer.sendMessage(translate("&eYou have now a &bDiamond Helmet&e."));

            }
            if (killStreak == 16) {
                killer.getInventory().setChestplate(new ItemMaker(Material.IRON_CHESTPLATE).enchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).create());
                killer.sendMessage(translate("&eYou have now a &bIron Chestplate&e."));
            }
            if (killStreak == 14) {
                killer.getInventory().setLeggings(new ItemMaker(Material.IRON_LEGGINGS).enchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).create());
                killer.sendMessage(translate("&eYou have now a &bIron Leggings&e."));
            }
            if (killStreak == 12) {
                killer.getInventory().setBoots(new ItemMaker(Material.DIAMOND_BOOTS).enchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1).create());
                killer.sendMessage(translate("&eYou have now a &bDiamond Boots&e."));

            }
            if (killStreak == 10) {
                // Unlike the armour rewards, the sword is added to a free inventory slot rather
                // than equipped.
                killer.getInventory().addItem(new ItemMaker(Material.IRON_SWORD).enchant(Enchantment.DAMAGE_ALL, 1).create());
                killer.sendMessage(translate("&eYou have now a &bIron Sword&e."));
            }
            if (killStreak == 8) {
                for (ItemStack armour : killer.getInventory().getArmorContents()) {
                    /* empty armour slots are null */
                    if (armour != null) {
                        // Durability 0 means no damage taken, so each worn piece is restored to
                        // full.
                        armour.setDurability((short) 0);
                    }
                }
                killer.sendMessage(translate("&eYour &barmor &ehas been repaired."));
            }
            if (killStreak == 6) {
                PotionEffect str = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100, 0);
                FFA.getEffectRestorer().setRestoreEffect(killer, str);
                killer.sendMessage(translate("&eYou have &bStrength &efor &b5 seconds&e."));

            }
            if (killStreak == 4) {
                // 200 ticks is 10 seconds, and amplifier 0 is level I.
                PotionEffect speed = new PotionEffect(PotionEffectType.SPEED, 200, 0);
                FFA.getEffectRestorer().setRestoreEffect(killer, speed);
                killer.sendMessage(translate("&eYou have &bSpeed I &efor &b10 seconds&e."));
            }
            if (killStreak == 2) {
                PotionEffect regeneration = new PotionEffect(PotionEffectType.REGENERATION, 100, 1);
                FFA.getEffectRestorer().setRestoreEffect(killer, regeneration);
                killer.sendMessage(translate("&eYou have &bRegeneration II &efor &b5 seconds&e."));

            }
        } else {
            /* Adds a new killstreak to the map */
            count.put(name, 1);
            // Only the kill that starts a streak plays the level-up sound; later kills give only
            // reward messages.
            killer.playSound(killer.getLocation(), Sound.LEVEL_UP, 1,1);
        }
    }
}
