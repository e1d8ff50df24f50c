/*
 * Checks that /help, with ServerInformation.TeamSpeak set to ts.test.org before the start, prints
 * the help heading and that address in place of %teamspeak%.
 */
package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 3: /help. */
public class HelpCommandTest extends ServerTest {

    /** The Messages.Help lines, %teamspeak% filled from ServerInformation.TeamSpeak. */
    @Test
    public void helpShowsTheLinesWithTheTeamSpeak() throws Exception {
        server.config("ServerInformation:\n  TeamSpeak: ts.test.org\n");
        server.start();
        String out = server.run("join Steve", "Steve: /help");
        assertTrue(out.contains("[Steve] &6&lFFA &7- &eHelp") && out.contains("[Steve] &eTeamSpeak: &fts.test.org"), out);
    }
}
