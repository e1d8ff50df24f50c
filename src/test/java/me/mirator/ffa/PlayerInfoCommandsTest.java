package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 20, 22 and 23: /rename, /location, /playtime, and the refusals of the commands of issue 4. */
public class PlayerInfoCommandsTest extends ServerTest {

    @BeforeEach
    public void start() throws Exception {
        server.start();
    }

    private static int count(String out, String text) {
        // The -1 limit keeps trailing empty pieces, so a match at the very end is counted too.
        return out.split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    /** Job 20: the held item renamed, & colours translated. */
    @Test
    public void renameNamesTheHeldItem() {
        String out = server.run("join Steve op", "give Steve DIAMOND_SWORD", "Steve: /rename &aCool Blade", "look Steve");
        assertTrue(out.contains("[Steve] &eYou have renamed your &adiamond sword &eto &r&aCool Blade&e."), out);
        assertTrue(out.contains("* Steve slot 0: DIAMOND_SWORD x1, durability 0, name \"&aCool Blade\""), out);
    }

    /** Job 22: the block coordinates and world of the sender and of a named player. */
    @Test
    public void locationOfSelfAndTarget() {
        String out = server.run("join Steve op", "join Alex", "move Steve 10.7 65 -3.2", "move Alex 1 2 3",
                "Steve: /location", "Steve: /location Alex");
        // Block coordinates round down: 10.7 gives 10 and -3.2 gives -4.
        assertTrue(out.contains("[Steve] &eSteve &fis at &eX: 10&f, &eY: 65&f, &eZ: -4 &fin world &eworld&f."), out);
        assertTrue(out.contains("[Steve] &eAlex &fis at &eX: 1&f, &eY: 2&f, &eZ: 3 &fin world &eworld&f."), out);
    }

    /** Job 23: the time played of the sender and of a named player, for a player without permissions. */
    @Test
    public void playTimeOfSelfAndTarget() {
        String out = server.run("join Steve", "join Alex", "wait 1.2", "Steve: /playtime", "Steve: /playtime Alex");
        // 1.2 seconds shows as 1s, so part seconds are dropped.
        assertTrue(out.contains("[Steve] &eSteve &fhas played &e0h 0m 1s&f."), out);
        assertTrue(out.contains("[Steve] &eAlex &fhas played &e0h 0m 1s&f."), out);
    }

    /** Jobs 5, 6, 17, 19, 20, 22, 23: no permission, console sender, unknown player, empty hand, no name. */
    @Test
    public void refusals() {
        String out = server.run("join Bob", "join Steve op", "Bob: /setspawn", "Bob: /setkit", "Bob: /staffmode",
                "Bob: /statsmanager Steve", "Bob: /rename x", "Bob: /location", "Bob: /inspect Steve");
        // One refusal for each of the seven commands Bob tries.
        assertEquals(7, count(out, "[Bob] &cYou do not have permission to execute this command."), out);
        out = server.run("/setspawn", "/location", "/playtime");
        // /playtime from the console gets the player-only message as well.
        assertEquals(3, count(out, "[console] &cYou must be player to execute this commands."), out);
        out = server.run("Steve: /statsmanager Nobody", "Steve: /inspect Nobody", "Steve: /location Nobody",
                "Steve: /playtime Nobody");
        assertEquals(4, count(out, "[Steve] &6Player '&fNobody&6' not found."), out);
        // /rename first with an empty hand, then with the stick held but no name.
        out = server.run("Steve: /rename x", "give Steve STICK", "Steve: /rename", "Steve: /statsmanager", "Steve: /inspect");
        assertTrue(out.contains("[Steve] &cYou must have anything in your hand to rename."), out);
        assertTrue(out.contains("[Steve] &cUsage: /rename <name>"), out);
        assertTrue(out.contains("[Steve] &cUsage: /statsmanager <playerName>"), out);
        assertTrue(out.contains("[Steve] &cUsage: /inspect <playerName>"), out);
    }
}
