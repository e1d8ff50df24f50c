/*
 * Checks /stats and /killstreak with Steve, an operator, and Alex online. It covers kills and
 * deaths counted from kill commands, the reward list, and the refusals for unknown, vanished and
 * profile-less players.
 */
package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 9 and 10: /stats and /killstreak. */
public class StatsCommandTest extends ServerTest {

    @BeforeEach
    public void start() throws Exception {
        server.start();
        server.run("join Steve op", "join Alex");
    }

    /** /stats NAME: the Messages.Stats lines with that player's kills and deaths. */
    @Test
    public void statsShowsKillsAndDeaths() {
        // Steve kills Alex twice and Alex kills Steve once, so Alex has 1 kill and 2 deaths.
        String out = server.run("kill Steve Alex", "kill Steve Alex", "kill Alex Steve", "Steve: /stats Alex");
        assertTrue(out.contains("[Steve] &6Alex&e's stats") && out.contains("[Steve] &eKills: &f1")
                && out.contains("[Steve] &eDeaths: &f2"), out);
    }

    /** /killstreak: the reward list. */
    @Test
    public void killstreakListsTheRewards() {
        String out = server.run("Alex: /killstreak");
        assertTrue(out.contains("[Alex] &6&lKill streak rewards")
                && out.contains("[Alex] &e20 kills: &fStrength II for 5 seconds"), out);
    }

    /** /stats refused: unknown name, vanished player, no profile. */
    @Test
    public void statsRefusals() throws Exception {
        // Steve vanishes by using the slot 8 staff-mode item, after which Alex's /stats cannot
        // find him.
        String out = server.run("Alex: /stats Zed", "Steve: /staffmode", "hold Steve 8", "use Steve", "Alex: /stats Steve");
        // Emptying stats.yml and reloading drops Alex's profile while he stays online, which gives
        // the profile error rather than the name error.
        Files.write(server.file("stats.yml").toPath(), "{}\n".getBytes("UTF-8"));
        out += server.run("/ffa reload", "Steve: /stats Alex");
        assertTrue(out.contains("[Alex] &6Player '&fZed&6' not found.") && out.contains("[Alex] &6Player '&fSteve&6' not found.")
                && out.contains("[Steve] &cProfile '&7Alex&c' not found.") && !out.contains("stats"), out);
    }
}
