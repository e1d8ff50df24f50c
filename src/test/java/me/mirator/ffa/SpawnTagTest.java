package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.Test;

/** Jobs 14 and 16: the spawn tag, and claims as safe zones. */
public class SpawnTagTest extends ServerTest {

    /** Job 14: a hit tags both players and /spawn is refused, until the victim dies. */
    @Test
    public void hitTagsBothUntilTheVictimDies() throws Exception {
        server.config("Configuration:\n  Spawn: 1\n").start();
        String out = server.run("join Steve op", "join Alex op", "hit Steve Alex", "Alex: /spawn");
        // The attacker and the victim are both tagged, each for 15 seconds.
        assertTrue(out.contains("[Steve] &cYou are spawn-tagged for &l15 &cseconds."), out);
        assertTrue(out.contains("[Alex] &cYou are spawn-tagged for &l15 &cseconds."), out);
        assertTrue(out.contains("[Alex] &cYou cannot use spawn command while you are &eSpawn-Tagged"), out);
        // The victim's death clears the tag, so /spawn now starts the one-second countdown.
        out = server.run("kill Steve Alex", "Alex: /spawn");
        assertTrue(out.contains("[Alex] &eTeleporting to the spawn in &61 &eseconds..."), out);
    }

    /** Job 16: a player inside a claim (corners included) can't be hurt and nobody is tagged; outside he can. */
    @Test
    public void hitInsideAClaimDoesNothing() throws Exception {
        server.start();
        // The claim covers blocks 10 to 12 on each axis. Steve then stands outside it, so only
        // Alex's position decides.
        server.run("join Steve op", "join Alex", "move Steve 10 64 10", "Steve: //pos1", "move Steve 12 66 12",
                "Steve: //pos2", "Steve: /claim safe", "move Steve 20 64 20");
        // 12.9 and 66.5 still fall in blocks 12 and 66, the far corner, so Alex is inside.
        String out = server.run("move Alex 12.9 66.5 10", "hit Steve Alex");
        assertTrue(out.contains("* Steve hits Alex: cancelled"), out);
        assertFalse(out.contains("spawn-tagged"), out);
        // 13 and 9.9 fall in blocks 13 and 9, just outside 10 to 12, so each hit takes one health.
        out = server.run("move Alex 13 64 10", "hit Steve Alex", "move Alex 9.9 64 10", "hit Steve Alex");
        assertTrue(out.contains("* Steve hits Alex: health 19") && out.contains("* Steve hits Alex: health 18"), out);
    }
}
