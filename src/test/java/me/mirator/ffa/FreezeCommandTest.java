/*
 * Checks /freeze, also typed as /ss, in a running server where Steve is an op and Alex a plain
 * player. One test follows a gui freeze, the unfreeze and a server-wide freeze. The other checks
 * each refusal and that none of them freezes anyone.
 */
package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 7: /freeze (/ss) gui and all. */
public class FreezeCommandTest extends ServerTest {

    @BeforeEach
    public void start() throws Exception {
        server.start();
        server.run("join Steve op", "join Alex");
    }

    /** gui freezes with the menu, again unfreezes; /ss all freezes the server with a broadcast. */
    @Test
    public void guiTogglesAndAllFreezesTheServer() {
        // While frozen, Alex's move to 5 64 5 is undone and he stays at 0.5 64 0.5.
        String out = server.run("Steve: /freeze gui Alex", "move Alex 5 64 5");
        assertTrue(out.contains("[Alex] &eYou have been &6frozen &eby &6Steve&e.") && out.contains("* Alex opened &cYou are frozen")
                && out.contains("* Alex at 0.5 64 0.5"), out);
        // The same command again toggles the freeze off and closes the menu, so this time the move
        // goes through.
        out = server.run("Steve: /freeze gui Alex", "move Alex 5 64 5");
        assertTrue(out.contains("[Alex] &eYou have been &6unfrozen &eby &6Steve&e.") && out.contains("* Alex closed")
                && out.contains("* Alex at 5 64 5"), out);
        // After /ss all, Alex has no bypass, so his move to 9 64 9 fails and he stays at 5 64 5.
        out = server.run("Steve: /ss all", "move Alex 9 64 9");
        assertTrue(out.contains("[broadcast] &eThe server has been &6frozen &eby &6Steve&e.") && out.contains("* Alex at 5 64 5"), out);
    }

    /** /freeze refused: no permission, self, staff, unknown or vanished player, unknown sub-command. */
    @Test
    public void freezeRefusals() {
        // Bob joins as an op, so he counts as staff. Steve's /staffmode and using the item in slot
        // 8 leave him vanished, so Alex's /freeze gui Steve finds no such player.
        String out = server.run("join Bob op", "Alex: /freeze all", "Steve: /freeze nogui Steve", "Steve: /freeze gui Bob",
                "Steve: /freeze gui Zed", "Steve: /ss x", "perm Alex silex.command.freeze", "Steve: /staffmode", "hold Steve 8",
                "use Steve", "Alex: /freeze gui Steve");
        for (String line : new String[] {"[Alex] &cYou do not have permission",
                "[Steve] &cYou cannot freeze yourself.", "[Steve] &cYou cannot freeze a staff member.",
                "[Steve] &6Player '&fZed&6' not found.", "[Steve] &cFreeze sub-command 'x' not found.",
                "[Alex] &6Player '&fSteve&6' not found."}) {
            assertTrue(out.contains(line), line + " in " + out);
        }
        // None of these attempts may freeze anyone.
        assertTrue(!out.contains("frozen &eby"), out);
    }
}
