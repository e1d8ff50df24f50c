/*
 * Checks that /setspawn answers the operator and saves his position to locations.yml, and that
 * /spawn later teleports there.
 */
package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 5: /setspawn. */
public class SetSpawnCommandTest extends ServerTest {

    /** Job 5: the sender's location saved in locations.yml is where /spawn teleports. */
    @Test
    public void setSpawnSavesTheSpawnThatSpawnUses() throws Exception {
        server.config("Configuration:\n  Spawn: 1\n");
        server.start();
        String out = server.run("join Steve op", "move Steve 10.5 70 -5.25", "Steve: /setspawn");
        assertTrue(out.contains("[Steve] &eSpawn has been set!"), out);
        String saved = server.read("locations.yml");
        // Whole coordinates come back as doubles, so 70 is saved as 70.0, with yaw and pitch both
        // 0.0.
        assertTrue(saved.contains("Spawn:\n  world: world\n  x: 10.5\n  y: 70.0\n  z: -5.25\n  yaw: 0.0\n  pitch: 0.0"), saved);
        // The 1.5-second wait outlasts the 1-second Spawn delay configured above, so the teleport
        // line has appeared.
        out = server.run("move Steve 0 64 0", "Steve: /spawn", "wait 1.5");
        assertTrue(out.contains("* Steve teleported to 10.5 70 -5.25 world"), out);
    }
}
