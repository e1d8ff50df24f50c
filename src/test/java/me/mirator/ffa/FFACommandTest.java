/*
 * Checks /ffa reload and information, and the refusals of /ffa, in a server started before each
 * test.
 */
package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 4: /ffa reload and information. */
public class FFACommandTest extends ServerTest {

    @BeforeEach
    public void start() throws Exception {
        server.start();
    }

    /** Reload reads edited config.yml and stats.yml; information: under development. */
    @Test
    public void reloadAndInformation() throws Exception {
        server.run("join Steve op");
        // config.yml and stats.yml are rewritten on disk after the start, so the new help line and
        // 7 kills only appear if reload reads both files again. %teamspeak% becomes ts.example.net
        // because the new config leaves ServerInformation out and keeps its default.
        server.config("Messages:\n  Help:\n  - 'new %teamspeak%'\n");
        YamlConfiguration stats = YamlConfiguration.loadConfiguration(server.file("stats.yml"));
        stats.set("Steve.Stats.Kills", 7);
        stats.save(server.file("stats.yml"));
        String out = server.run("Steve: /ffa reload", "Steve: /help", "Steve: /stats Steve", "Steve: /ffa information");
        assertTrue(out.contains("[Steve] &eThe all files has been reloaded")
                && out.contains("[Steve] new ts.example.net") && out.contains("[Steve] &eKills: &f7")
                && out.contains("[Steve] &cThis argument is under development! :("), out);
    }

    /** /ffa refused: no permission, unknown sub-command. */
    @Test
    public void ffaRefusals() {
        // /ffa foo comes from the console, so an unknown sub-command is refused without a player
        // sender. No reload message may appear anywhere.
        String out = server.run("join Alex", "Alex: /ffa reload", "/ffa foo");
        assertTrue(out.contains("[Alex] &cYou do not have permission")
                && out.contains("[console] &cFFA sub-command 'foo' not found.") && !out.contains("reloaded"), out);
    }
}
