/*
 * Drives /staffmode through the console server. Entering it swaps the inventory for the named
 * staff items and creative mode, and leaving it restores the inventory and survival mode. The
 * staff items are then used on another player to freeze him, inspect him and vanish. The last test
 * checks that building, inventory clicks and hits involving the staff member are cancelled.
 */
package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 17 and 18: /staffmode, the staff items and the staff rules. */
public class StaffModeTest extends ServerTest {

    /**
     * Each test starts its own server without setting a config first.
     */
    @BeforeEach
    public void start() throws Exception {
        server.start();
    }

    /**
     * Asserts that every given line appears in the output, and names the missing line and the
     * whole output on failure.
     */
    private static void has(String out, String... lines) {
        for (String line : lines) {
            assertTrue(out.contains(line), line + " in:\n" + out);
        }
    }

    /** Job 17: in, creative with the staff items only; out, the inventory back and survival for a non-op. */
    @Test
    public void staffModeInAndOut() {
        // Three gifts fill slots 0 to 2, so finding the sword, one of it with durability 7, back
        // in slot 2 after leaving shows that the inventory returned in place.
        server.run("join Steve", "perm Steve silex.command.staffmode", "give Steve ARROW",
                "give Steve ARROW", "give Steve DIAMOND_SWORD 1 7");
        String in = server.run("Steve: /staffmode", "look Steve");
        has(in, "[Steve] &eStaff mode has been &aenabled&e.", "game mode CREATIVE",
                "* Steve slot 0: COMPASS x1, durability 0, name \"&bCompass\"",
                "* Steve slot 1: PACKED_ICE x1, durability 0, name \"&bFreeze\"",
                "* Steve slot 4: WATCH x1, durability 0, name \"&bRandom Teleport\"",
                "* Steve slot 7: BOOK x1, durability 0, name \"&bInspect Inventory\"",
                "* Steve slot 8: INK_SACK x1, durability 8, name \"&7Vanish: &cDisabled\"");
        assertTrue(!in.contains("DIAMOND_SWORD"), in);
        String out = server.run("Steve: /staffmode", "look Steve");
        has(out, "[Steve] &eStaff mode has been &cdisabled&e.", "game mode SURVIVAL",
                "* Steve slot 2: DIAMOND_SWORD x1, durability 7");
        assertTrue(!out.contains("COMPASS"), out);
    }

    /** Job 18: the freeze, inspect and vanish items used in staff mode. */
    @Test
    public void staffItemsFreezeInspectAndVanish() {
        server.run("join Steve op", "join Alex", "give Alex ARROW 5", "Steve: /staffmode");
        // Slot 1 holds the Freeze item, slot 7 the Inspect book and slot 8 the vanish dye, as the
        // first test lists.
        has(server.run("hold Steve 1", "use Steve Alex"), "[Alex] &eYou have been &6frozen &eby &6Steve&e.",
                "* Alex opened &cYou are frozen");
        has(server.run("hold Steve 7", "use Steve Alex", "look Steve"), "[Steve] &eYou are inspecting &fAlex&e's inventory.",
                "* Steve open slot 0: ARROW x5");
        // While Steve is vanished, Alex's /playtime cannot find him; using the dye again makes him
        // visible once more.
        has(server.run("hold Steve 8", "use Steve", "Alex: /playtime Steve"), "[Steve] &eVanish has been &aenabled&e.",
                "[Alex] &6Player '&fSteve&6' not found.");
        has(server.run("use Steve", "Alex: /playtime Steve"), "[Steve] &eVanish has been &cdisabled&e.",
                "[Alex] &eSteve &fhas played");
    }

    /** Job 18: in staff mode placing, breaking, inventory clicks and hits on or by the staff member are cancelled. */
    @Test
    public void staffRulesCancelBuildingClicksAndHits() {
        server.run("join Steve op", "join Alex", "Steve: /staffmode");
        String out = server.run("place Steve", "break Steve", "click Steve 0", "hit Alex Steve", "hit Steve Alex");
        // The whole output is compared, so any extra line, such as a damage report, fails the
        // test.
        assertTrue(out.equals("* cancelled\n* cancelled\n* click cancelled\n* Alex hits Steve: cancelled\n* Steve hits Alex: cancelled\n"), out);
    }
}
