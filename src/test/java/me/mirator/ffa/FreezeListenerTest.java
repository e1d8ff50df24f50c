/*
 * Checks how frozen players are held, and what the freeze menu and quitting do, in a running
 * server with Steve as op. One test follows a single freeze and then /ss all. The other clicks the
 * menu's slots and quits while frozen.
 */
package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.Test;

/** Job 8: being frozen. */
public class FreezeListenerTest extends ServerTest {

    /** A frozen player, and in a server freeze all without freeze.bypass, stay on their block. */
    @Test
    public void frozenPlayersStayOnTheirBlock() {
        server.start();
        // A frozen Alex moving to 3 64 3 is put back at 0.5 64 0.5, yet a move to 0.9 64 0.1
        // inside the same block is allowed. After the second command unfreezes him, 3 64 3 is
        // reached.
        String out = server.run("join Steve op", "join Alex", "join Bob", "Steve: /freeze nogui Alex",
                "move Alex 3 64 3", "move Alex 0.9 64 0.1", "Steve: /freeze nogui Alex", "move Alex 3 64 3");
        assertTrue(out.contains("* Alex at 0.5 64 0.5"), out);
        assertTrue(out.contains("* Alex at 0.9 64 0.1"), out);
        assertTrue(out.contains("* Alex at 3 64 3"), out);
        // In the server freeze, Bob is held until he is given freeze.bypass, while the op Steve
        // moves freely.
        out = server.run("Steve: /ss all", "move Bob 5 64 5", "move Steve 5 64 5", "perm Bob freeze.bypass", "move Bob 5 64 5");
        assertTrue(out.contains("* Bob at 0.5 64 0.5"), out);
        assertTrue(out.contains("* Steve at 5 64 5"), out);
        assertTrue(out.contains("* Bob at 5 64 5"), out);
    }

    /** Menu clicks are cancelled, Admit tells the staff, LogOff kicks; the quit clears the freeze and tells the staff. */
    @Test
    public void freezeMenuAndQuit() {
        server.start();
        String out = server.run("join Steve op", "join Alex", "Steve: /freeze gui Alex", "click Alex 4", "click Alex 2");
        // Both clicks, on slots 4 and 2, must be cancelled: two matches split the output into 3
        // parts.
        assertEquals(3, out.split("\\* click cancelled").length, out);
        assertTrue(out.contains("[Steve] &7&o[Alex: &6Alex &fhas admitted using a hacked client.&7&o]"), out);
        // Clicking slot 42 must not kick; the click on slot 6 below does.
        assertFalse(server.run("click Alex 42").contains("kicked"));
        // After the kick Alex rejoins and can move to 3 64 3, which shows the quit cleared his
        // freeze.
        out = server.run("click Alex 6", "join Alex", "move Alex 3 64 3");
        assertTrue(out.contains("* Alex kicked: &cYou have logged out while frozen."), out);
        assertTrue(out.contains("[Steve] &7&o[Alex: &6Alex &fhas logged out while frozen.&7&o]"), out);
        assertTrue(out.contains("* Alex at 3 64 3"), out);
    }
}
