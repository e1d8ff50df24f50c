/*
 * Checks the delayed /spawn with a one-second delay: the countdown, the refusal of a second
 * request while one is pending, the teleport itself, and three refusals.
 */
package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 5 (issue 3): /spawn through the SpawnHandler. */
public class SpawnTest extends ServerTest {

    /**
     * Configuration.Spawn is 1 here, so each teleport falls due one second after /spawn.
     */
    @BeforeEach
    public void start() throws Exception {
        server.config("Configuration:\n  Spawn: 1\n");
        server.start();
    }

    /** /spawn teleports after the delay, a second one meanwhile refused, then it works again. */
    @Test
    public void spawnTeleportsAfterTheDelay() {
        String out = server.run("join Steve op", "move Steve 3 65 4", "Steve: /setspawn", "move Steve 100 70 100",
                "Steve: /spawn", "Steve: /spawn");
        assertTrue(out.contains("[Steve] &eTeleporting to the spawn in &61 &eseconds...")
                && out.contains("[Steve] &cYou are already teleporting to the spawn.") && !out.contains("teleported"), out);
        // The 1.3-second wait lets the pending teleport run, and after that a new countdown may
        // start.
        out = server.run("wait 1.3", "Steve: /spawn");
        assertTrue(out.contains("* Steve teleported to 3 65 4 world") && out.contains("[Steve] &eTeleporting"), out);
    }

    /** /spawn refused: console, no permission, spawn-tagged. */
    @Test
    public void spawnRefusals() {
        String out = server.run("join Steve op", "join Alex", "/spawn", "Alex: /spawn", "hit Alex Steve", "Steve: /spawn");
        assertTrue(out.contains("[console] &cYou must be player")
                && out.contains("[Alex] &cYou do not have permission")
                && out.contains("[Steve] &cYou cannot use spawn command "), out);
        // None of the refused requests may teleport anyone, even after the delay has passed.
        assertFalse(server.run("wait 1.3").contains("teleported"));
    }
}
