/*
 * Checks /claim in a running server. Before each test the op Steve sets //pos1 at 10 64 -5 and
 * //pos2 at -3 70 8. One test then reads the saved claim back from locations.yml, and the other
 * walks through each refusal.
 */
package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 15: /claim with a WorldEdit selection. */
public class ClaimCommandTest extends ServerTest {

    @BeforeEach
    public void start() throws Exception {
        server.start();
        // The two corners differ on every axis, so the expected values can show how the saved
        // corners are ordered.
        server.run("join Steve op", "move Steve 10 64 -5", "Steve: //pos1", "move Steve -3 70 8", "Steve: //pos2");
    }

    /** The selection saved under ClaimSystem.NAME in locations.yml: world and both corners. */
    @Test
    public void claimSavesTheSelection() {
        String out = server.run("Steve: /claim red base");
        assertTrue(out.contains("[Steve] &eClaim '&6red base&e' has been created."), out);
        YamlConfiguration file = YamlConfiguration.loadConfiguration(server.file("locations.yml"));
        String got = file.getString("ClaimSystem.red base.world");
        // The expected string shows corner A holding the larger value on each axis (10, 70, 8) and
        // corner B the smaller one (-3, 64, -5), not the order in which pos1 and pos2 were set.
        // Values read back as doubles, so 10 prints as 10.0.
        for (String key : "A.x A.y A.z B.x B.y B.z".split(" ")) {
            got += " " + file.get("ClaimSystem.red base.corner" + key);
        }
        assertEquals("world 10.0 70.0 8.0 -3.0 64.0 -5.0", got);
    }

    /** /claim refused: console, no permission, no name, no selection, name taken. */
    @Test
    public void claimRefusals() {
        // Steve's first /claim creates 'red base' so that the last command meets an existing name.
        // Alex's /claim x is refused for permission. Once he has silex.command.claim, it is
        // refused for having no selection, and his bare /claim is refused for the missing name.
        String out = server.run("Steve: /claim red base", "/claim x", "join Alex", "Alex: /claim x",
                "perm Alex silex.command.claim", "Alex: /claim x", "Alex: /claim");
        assertTrue(out.contains("[console] &cYou must be player")
                && out.contains("[Alex] &cYou do not have permission")
                && out.contains("[Alex] &cYou must make a WorldEdit selection.")
                && out.contains("[Alex] &cPlease specify a name to the claim!"), out);
        // The output is compared whole after trim, so a duplicate name must print this one line
        // and nothing else.
        assertEquals("[Steve] &cA claim with that name already exists.", server.run("Steve: /claim red base").trim());
    }
}
