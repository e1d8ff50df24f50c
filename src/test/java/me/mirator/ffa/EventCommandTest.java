/*
 * Checks the replies and refusals of /event in a running server where Steve, an op, and Alex, a
 * plain player, join before each test.
 */
package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 24: /event. */
public class EventCommandTest extends ServerTest {

    @BeforeEach
    public void start() throws Exception {
        server.start();
        server.run("join Steve op", "join Alex");
    }

    /** Usage, author, information without an event, location and start reply as written. */
    @Test
    public void eventReplies() {
        // A bare /event prints the usage and the under-development note; the usage check stops at
        // "join|", so the rest of that line is free to change.
        String out = server.run("Alex: /event", "Alex: /event author");
        assertTrue(out.contains("[Alex] &cUsage: /event <start|stop|join|")
                && out.contains("[Alex] &cRemember, the events is under development!")
                && out.contains("[Alex] &cAuthor: Alex or Sam &7| &5@ExampleDev"), out);
        // These three replies are compared whole after trim, so each must be the only line
        // printed. The op Steve types location setspawn because Alex is refused it.
        assertEquals("[Alex] &cThere is no event running.", server.run("Alex: /event information").trim());
        assertEquals("[Steve] &cWe're working about that.", server.run("Steve: /event location setspawn").trim());
        assertEquals("[Alex] &cWe're working about that...", server.run("Alex: /event start ffa").trim());
    }

    /** /event refused: console, location by a non-op, unknown sub-command and event type. */
    @Test
    public void eventRefusals() {
        // The bare /event is typed at the console and refused there. An unknown event type such as
        // hcf gets its own message, apart from the one for an unknown sub-command.
        String out = server.run("/event", "Alex: /event location setspawn", "Alex: /event foo", "Alex: /event start hcf");
        assertTrue(out.contains("[console] &cYou must be player")
                && out.contains("[Alex] &cYou do not have permission")
                && out.contains("[Alex] &cEvents sub-command 'foo' not found.") && out.contains("[Alex] &cEvent Type not found."), out);
    }
}
