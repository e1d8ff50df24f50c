/*
 * Checks that /setkit saves Steve's inventory and armour to kit.yml. A second server in the same
 * folder must then give that kit item for item on join and on respawn. Before the first start, a
 * kit.yml holding one paper with lore is written.
 */
package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** Job 6: /setkit and the kit. */
public class KitTest extends ServerTest {

    /**
     * Expected look lines: the paper from the written kit, the Iron Sword and Diamond Boots that
     * Steve earns from kill rewards, and the sword he is given and renames.
     */
    private static final String[] KIT = {"slot 0: PAPER x1, durability 0, lore [\"Old\"]",
        "slot 1: IRON_SWORD x1, durability 0, enchantments [DAMAGE_ALL 1]",
        "slot 2: DIAMOND_SWORD x1, durability 100, name \"&bBlade\"",
        "boots: DIAMOND_BOOTS x1, durability 0, enchantments [PROTECTION_ENVIRONMENTAL 1]"};

    /** Job 6: the kit saved by /setkit is given item for item on join and respawn after a restart. */
    @Test
    public void savedKitIsGivenOnJoinAndRespawn() throws Exception {
        server.file("kit.yml").getParentFile().mkdirs();
        Files.write(server.file("kit.yml").toPath(), ("Kit:\n  Inventory:\n  - ==: org.bukkit.inventory.ItemStack\n"
                + "    type: PAPER\n    meta:\n      lore: [Old]\n  Armor: []\n").getBytes(StandardCharsets.UTF_8));
        server.start();
        server.run("join Steve op", "join Alex");
        // Twelve kills in a row reach the rewards that add the Iron Sword and the Diamond Boots,
        // so the saved kit also holds reward items.
        for (int i = 0; i < 12; i++) {
            server.run("kill Steve Alex");
        }
        String out = server.run("give Steve DIAMOND_SWORD 1 100", "hold Steve 2", "Steve: /rename &bBlade", "Steve: /setkit");
        assertTrue(out.contains("[Steve] &eKit has been created!"), out);
        // The name is stored with the section sign, which shows /rename translated the & code
        // before saving.
        assertTrue(server.read("kit.yml").contains("display-name: \u00a7bBlade"), server.read("kit.yml"));
        server.stop();
        // The new server on the same folder starts with fresh static state, so the kit can only
        // come from kit.yml.
        server = new ConsoleServer(server.getFolder());
        server.start();
        String joined = server.run("join Bob", "look Bob");
        // Alex joins so that he can kill Bob, and Bob's respawn must give the kit again.
        String respawned = server.run("join Alex", "kill Alex Bob", "look Bob");
        for (String item : KIT) {
            assertTrue(joined.contains("* Bob " + item), joined);
            assertTrue(respawned.contains("* Bob " + item), respawned);
        }
    }
}
