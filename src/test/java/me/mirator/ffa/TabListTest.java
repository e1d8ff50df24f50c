/*
 * Checks that after kills and moves each player's tab list shows his own name, kills, deaths, KDR
 * and block coordinates.
 */
package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 2 (issue 3): the tab list. */
public class TabListTest extends ServerTest {

    /** Two players each see the Tab.Lines with their own kills, deaths, KDR, name and location. */
    @Test
    public void eachPlayerSeesTheLinesWithTheirOwnStats() throws Exception {
        server.start();
        // This gives Steve 2 kills, 1 death and a KDR of 2, and Alex 1 kill, 2 deaths and a KDR of
        // 0.5.
        server.run("join Steve op", "join Alex", "kill Steve Alex", "kill Steve Alex", "kill Alex Steve",
                "move Steve 12.7 64 -3.2", "move Alex -0.5 70 5", "wait 1.5");
        String steve = server.run("look Steve");
        // Block coordinates round down, so Steve's Z of -3.2 shows as -4 and Alex's X of -0.5
        // shows as -1.
        for (String row : new String[] {"&6&lFFA | &6&lServer", "&fSteve | &f2", "&eKills: &f2 | &eTeamSpeak:",
                "&eDeaths: &f1 | &fts.example.net", "&eKDR: &f2", "&fX: 12", "&fY: 64", "&fZ: -4"}) {
            assertTrue(steve.contains("* " + row + " |"), row + " in " + steve);
        }
        String alex = server.run("look Alex");
        for (String row : new String[] {"&fAlex | &f2", "&eKills: &f1", "&eDeaths: &f2", "&eKDR: &f0.5",
                "&fX: -1", "&fY: 70", "&fZ: 5"}) {
            assertTrue(alex.contains("* " + row + " |"), row + " in " + alex);
        }
    }
}
