/*
 * Checks kill and death counting, profile creation on a first join, and the death message in a
 * running server. Counts are read back from stats.yml once the commands have run.
 */
package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

/** Jobs 11, 12, 13: kills and deaths, profiles, death messages. */
public class KillTest extends ServerTest {

    /**
     * Config every test starts from, turning Tab off; the profile test appends its kick setting to
     * it.
     */
    private static final String CONFIG = "Tab:\n  Enabled: false\n";
    /** Job 11: kills and deaths counted, the 2-kill reward, streaks cleared on death and join, respawn at the spawn. */
    @Test
    public void killsCountAndTwoGiveTheReward() throws Exception {
        server.config(CONFIG).start();
        // "kill X Y" has X kill Y. The op Steve sets the spawn at 5 64 7, then Alex kills Steve
        // once, so Steve starts with one death and no streak.
        server.run("join Steve op", "join Alex", "move Steve 5 64 7", "Steve: /setspawn", "kill Alex Steve");
        // Steve's first kill must play the level-up sound; this output is kept and checked at the
        // end.
        String first = server.run("kill Steve Alex");
        // The second kill in a row gives Regeneration II, which the look shows as amplifier 1.
        String out = server.run("kill Steve Alex", "look Steve");
        assertTrue(out.contains("[Steve] &eYou have &bRegeneration II &efor &b5 seconds&e."), out);
        assertTrue(out.contains("* Steve effect REGENERATION amplifier 1,"), out);
        assertTrue(out.contains("* Alex respawned at 5 64 7"), out);
        // Alex's kill ends Steve's streak, and Alex's quit and rejoin end his own, so no one
        // reaches two kills again. Steve killing himself adds a death but no kill, giving Steve 2
        // kills and 4 deaths and Alex 3 kills and 2 deaths.
        out = server.run("kill Alex Steve", "quit Alex", "join Alex", "kill Alex Steve", "kill Steve Steve");
        assertFalse(out.contains("Regeneration"), out);
        YamlConfiguration stats = YamlConfiguration.loadConfiguration(server.file("stats.yml"));
        assertEquals(2, stats.getInt("Steve.Stats.Kills"));
        assertEquals(4, stats.getInt("Steve.Stats.Deaths"));
        assertEquals(3, stats.getInt("Alex.Stats.Kills"));
        assertEquals(2, stats.getInt("Alex.Stats.Deaths"));
        assertTrue(first.contains("* Steve hears LEVEL_UP"), first);
    }

    /** Job 12: a first join creates the profile and, when configured, kicks once with the message. */
    @Test
    public void firstJoinCreatesTheProfileAndKicks() throws Exception {
        // Only this test turns on the kick when a profile is created.
        server.config(CONFIG + "Messages:\n  ProfileCreate:\n    Kick:\n      Enabled: true\n").start();
        String out = server.run("join Steve");
        assertTrue(out.contains("[Steve] &eYour profile has been created!"), out);
        assertTrue(out.contains("* Steve kicked: &eYour profile has been created!\n&7Please join again."), out);
        // A second join under the same name must print only the join broadcast, with no profile
        // message or kick.
        out = server.run("join Steve");
        assertEquals("[broadcast] &eSteve joined the game.", out.trim());
        YamlConfiguration stats = YamlConfiguration.loadConfiguration(server.file("stats.yml"));
        assertTrue(stats.contains("Steve.Stats.Kills") && stats.contains("Steve.Stats.Deaths"), server.read("stats.yml"));
        // A new profile starts with zero kills and zero deaths.
        assertEquals(0, stats.getInt("Steve.Stats.Kills") + stats.getInt("Steve.Stats.Deaths"));
    }

    /** Job 13: the death message names the victim, the killer and the killer's health. */
    @Test
    public void deathMessageShowsTheKillersHealth() throws Exception {
        server.config(CONFIG).start();
        // Alex hits Steve first, so the message shows Steve at 19.0 HP when he kills Alex.
        String out = server.run("join Steve", "join Alex", "hit Alex Steve", "kill Steve Alex");
        assertTrue(out.contains("[broadcast] &cAlex &7was slain by &cSteve &7(&c19.0 HP&7)"), out);
    }
}
