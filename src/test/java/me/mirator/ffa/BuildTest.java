package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.Test;

/** Jobs 25 and 28: build protection, the full server. */
public class BuildTest extends ServerTest {

    /** Job 25: survival players (ops too) can't place or break; a creative op out of staff mode can. */
    @Test
    public void onlyCreativeBuilds() {
        server.start();
        String out = server.run("join Steve op", "place Steve", "break Steve");
        // Three pieces means two "* cancelled" lines, one for the place and one for the break.
        assertEquals(3, out.split("\\* cancelled").length, out);
        // Staff mode is toggled on and then off, so Steve ends outside it before trying to build.
        out = server.run("Steve: /staffmode", "Steve: /staffmode", "place Steve", "break Steve");
        assertTrue(out.contains("* Steve placed a block") && out.contains("* Steve broke a block"), out);
    }

    /** Job 28: a full server refuses a player, but lets in one with silex.join.full. */
    @Test
    public void fullServerLetsInOnlyWithThePermission() {
        server.start();
        // Steve fills the one slot, so Alex is refused; after the permission is given, his second
        // join goes through.
        String out = server.run("maxplayers 1", "join Steve", "join Alex", "perm Alex silex.join.full", "join Alex");
        assertTrue(out.contains("* Alex refused: The server is full!"), out);
        assertTrue(out.contains("[broadcast] &eAlex joined the game."), out);
    }
}
