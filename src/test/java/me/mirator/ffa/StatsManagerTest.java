/*
 * Opens the stats manager menu on Alex and clicks its slots, checking each answer and the value
 * saved to stats.yml after the click.
 */
package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

/** Job 19: /statsmanager. */
public class StatsManagerTest extends ServerTest {

    /**
     * Clicks as Steve, expects the given message and reads Alex.Stats.<stat> from stats.yml, so
     * each click must be saved at once; a missing value reads as 0.
     */
    private void click(String click, String told, String stat, int saved) {
        String out = server.run("click Steve " + click);
        assertTrue(out.contains("[Steve] " + told), out);
        assertEquals(saved, YamlConfiguration.loadConfiguration(server.file("stats.yml")).getInt("Alex.Stats." + stat), click);
    }

    /** Job 19: left +1, right -1 but not below 0, middle reset, each told and saved in stats.yml. */
    @Test
    public void menuClicksChangeAndSaveTheStats() throws Exception {
        server.start();
        String out = server.run("join Steve op", "join Alex", "Steve: /statsmanager Alex");
        assertTrue(out.contains("* Steve opened &8Stats Manager"), out);
        // Slot 39 is clicked only to check that the output has no "could not pass" error text.
        assertFalse(server.run("click Steve 39 left").contains("could not pass"));
        click("3 left", "&eAdded 1 kill to &6Alex&e.", "Kills", 1);
        click("3 right", "&eRemoved 1 kill from &6Alex&e.", "Kills", 0);
        // A right click at 0 is refused and the value stays 0.
        click("3 right", "&cThe player '&7Alex&c' must have 1 or more.", "Kills", 0);
        click("3 left", "&eAdded 1 kill to &6Alex&e.", "Kills", 1);
        click("3 left", "&eAdded 1 kill to &6Alex&e.", "Kills", 2);
        click("3 middle", "&eReset the kills of &6Alex&e.", "Kills", 0);
        // The menu is reopened before the deaths click on slot 5.
        server.run("Steve: /statsmanager Alex");
        click("5 left", "&eAdded 1 death to &6Alex&e.", "Deaths", 1);
    }
}
