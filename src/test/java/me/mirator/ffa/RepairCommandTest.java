/*
 * Checks /repair on the held item and the armour, for the sender and for a named player, and its
 * refusals. The first test writes a kit.yml whose diamond sword has damage 100 and whose diamond
 * boots have damage 50. Players who join there start with damaged gear.
 */
package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** Job 21: /repair of the held item and the armour. */
public class RepairCommandTest extends ServerTest {

    /** Damaged held item and armour (from the kit) repaired on the sender and on a target. */
    @Test
    public void repairsHandAndArmourOfSelfAndTarget() throws Exception {
        // The shared start of each item entry; the material is completed below as SWORD or BOOTS.
        String item = "\n  - ==: org.bukkit.inventory.ItemStack\n    type: DIAMOND_";
        server.file("kit.yml").getParentFile().mkdirs();
        Files.write(server.file("kit.yml").toPath(), ("Kit:\n  Inventory:" + item + "SWORD\n    damage: 100\n  Armor:"
                + item + "BOOTS\n    damage: 50\n").getBytes("UTF-8"));
        server.start();
        String out = server.run("join Steve op", "join Alex", "look Alex");
        // Joining gives Alex the kit with its damage, so the repairs have something to fix.
        assertTrue(out.contains("SWORD x1, durability 100") && out.contains("BOOTS x1, durability 50"), out);
        // A bare /repair fixes the sender's held item, as hand does for a named player, and armor
        // fixes the boots.
        out = server.run("Steve: /repair", "Steve: /repair armor", "Steve: /repair hand Alex", "Steve: /repair armor Alex",
                "look Steve", "look Alex");
        for (String line : new String[] {"* Steve slot 0: DIAMOND_SWORD x1, durability 0", "* Steve boots: DIAMOND_BOOTS x1, durability 0", "* Alex slot 0: DIAMOND_SWORD x1, durability 0",
                "* Alex boots: DIAMOND_BOOTS x1, durability 0"}) {
            assertTrue(out.contains(line), line + " in " + out);
        }
    }

    /** /repair refused: console, no permission, empty hand, unknown sub-command or player, no armour, vanished player, spawn tag. */
    @Test
    public void repairRefusals() throws Exception {
        server.start();
        // Alex is first refused for lacking silex.command.repair. Once he has it, he is refused
        // for an empty hand, an unknown sub-command, having no armour and an unknown player.
        // Steve's staff mode item hides him from Alex. Bob hitting Alex then gets a later repair
        // refused with the spawn message.
        String out = server.run("join Steve op", "join Alex", "join Bob", "/repair", "Alex: /repair",
                "perm Alex silex.command.repair", "Alex: /repair", "Alex: /repair fix", "Alex: /repair armor", "Alex: /repair armor Zed",
                "Steve: /staffmode", "hold Steve 8", "use Steve", "Alex: /repair hand Steve", "hit Bob Alex", "Alex: /repair armor");
        for (String line : new String[] {"[console] &cYou must be player",
                "[Alex] &cYou do not have permission", "[Alex] &cYou must have anything in your hand",
                "[Alex] &cRepair sub-command 'fix' not found.", "[Alex] &cYou must have armor to repair.", "[Alex] &6Player '&fZed&6' not found.",
                "[Alex] &6Player '&fSteve&6' not found.", "[Alex] &cYou cannot use spawn command "}) {
            assertTrue(out.contains(line), line + " in " + out);
        }
        // None of these attempts may repair anything.
        assertFalse(out.contains("repaired"), out);
    }
}
