/*
 * Starts a server whose folder has no config.yml yet and expects the file to be created with
 * exactly the keys of the bundled default. It then sets Spawn to 9 and restarts on the same
 * folder, expecting the file to be kept and its value to be used by /spawn.
 */
package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

/** Job 1: the plug-in start, config.yml written with its defaults, then kept. */
public class StartTest {

    @Test
    public void firstStartWritesTheDefaultsAndTheNextKeepsTheFile() throws Exception {
        ConsoleServer server = new ConsoleServer();
        String output = server.start();
        assertTrue(output.contains("[console] &cConfig.yml not found, created!"), output);
        assertTrue(output.contains("[console] &ePlugin '&7FFA&e' has been loaded!"), output);
        YamlConfiguration written = YamlConfiguration.loadConfiguration(server.file("config.yml"));
        YamlConfiguration defaults = YamlConfiguration.loadConfiguration(new File("src/main/resources/config.yml"));
        // getKeys(true) lists nested paths too, so every section and leaf of the default must be
        // written.
        assertEquals(defaults.getKeys(true), written.getKeys(true));
        server.stop();

        written.set("Configuration.Spawn", 9);
        written.save(server.file("config.yml"));
        // The second server reuses the first one's folder, so it sees the edited file.
        ConsoleServer again = new ConsoleServer(server.getFolder());
        output = again.start();
        assertTrue(output.contains("[console] &aConfig.yml found, loaded!"), output);
        assertEquals(9, YamlConfiguration.loadConfiguration(again.file("config.yml")).getInt("Configuration.Spawn"));
        // A 9-second countdown shows that the edited value reached the plug-in.
        assertTrue(again.run("join Steve op", "Steve: /spawn").contains("[Steve] &eTeleporting to the spawn in &69 &eseconds..."));
        again.stop();
    }
}
