/*
 * Checks each kill-streak reward by having Steve kill Alex twenty times in a row, checking the
 * reward message after every kill. The written kit holds only iron boots with damage 50, so the
 * armour repair at 8 kills shows as durability going from 50 to 0. Tab is turned off in
 * config.yml. At the end the test checks Steve's items and effects, then waits and compares the
 * time left on Strength and Speed.
 */
package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** Job 11: the kill-streak rewards at their counts, and the replaced effect given back. */
public class KillStreakRewardsTest extends ServerTest {

    /**
     * Indexed by kill count. An empty entry means no reward message at that count; any other entry
     * is the start of the expected text, e.g. index 4 gives Speed I.
     */
    private static final String[] REWARDS = {"", "", "&bRegeneration II ", "", "&bSpeed I ", "", "&bStrength &e", "",
        "&barmor ", "", "&bIron Sword", "", "&bDiamond Boots", "", "&bIron Leggings", "", "&bIron Chestplate", "",
        "&bDiamond He", "", "&bStrength II "};

    /** Each reward at its count (armour repaired at 8); Strength I comes back after Strength II with the time it had left, as Speed (same start) shows. */
    @Test
    public void rewardsAtTheirCountsAndTheReplacedEffectComesBack() throws Exception {
        server.config("Tab:\n  Enabled: false\n");
        Files.write(server.file("kit.yml").toPath(), ("Kit:\n  Inventory: []\n  Armor:\n"
                + "  - ==: org.bukkit.inventory.ItemStack\n    type: IRON_BOOTS\n    damage: 50\n").getBytes(StandardCharsets.UTF_8));
        server.start();
        server.run("join Steve", "join Alex");
        for (int kills = 1; kills <= 20; kills++) {
            // After the 6th kill the server waits one second instead of looking; this is the only
            // pause in the loop.
            String out = server.run("kill Steve Alex", kills == 6 ? "wait 1" : "look Steve");
            // A "&eYou" reward message must appear exactly when this count's entry is not empty.
            assertEquals(!REWARDS[kills].isEmpty(), out.contains("[Steve] &eYou"), kills + ": " + out);
            assertTrue(out.contains(REWARDS[kills]), out);
            // The kit boots keep their damage of 50 at 7 kills and are back at 0 at 8 kills.
            if (kills == 7 || kills == 8) {
                assertTrue(out.contains("boots: IRON_BOOTS x1, durability " + (kills == 7 ? 50 : 0) + System.lineSeparator()), out);
            }
        }
        String look = server.run("look Steve");
        for (String reward : new String[] {"effect SPEED amplifier 0", "effect INCREASE_DAMAGE amplifier 1",
            "IRON_SWORD x1, durability 0, enchantments [DAMAGE_ALL 1]", "boots: DIAMOND_BOOTS", "leggings: IRON_LEGGINGS",
            "chestplate: IRON_CHESTPLATE", "helmet: DIAMOND_HELMET"}) {
            assertTrue(look.contains(reward), look);
        }
        look = server.run("wait 5.2", "look Steve");
        // After 5.2 seconds, Strength is back at amplifier 0, and its time left must match Speed's
        // within 0.2 seconds.
        assertEquals(left(look, "SPEED amplifier 0"), left(look, "INCREASE_DAMAGE amplifier 0"), 0.2, look);
    }

    /**
     * Reads the seconds left on the first line for this effect in the look output, and fails the
     * test if the effect is missing.
     */
    private static double left(String look, String effect) {
        Matcher matcher = Pattern.compile("effect " + effect + ", ([0-9.]+) seconds left").matcher(look);
        assertTrue(matcher.find(), look);
        return Double.parseDouble(matcher.group(1));
    }
}
