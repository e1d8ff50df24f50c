package me.mirator.ffa;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.Test;

/** Jobs 26 and 27: anti-swear and the chat format. */
public class ChatTest extends ServerTest {

    /** Job 26: a line with a listed word, in another case, is blocked and the player told; a clean one passes. */
    @Test
    public void swearWordBlocked() {
        server.start();
        String out = server.run("join Alex", "Alex: oh FuCk", "Alex: oh well");
        assertTrue(out.contains("[Alex] &cPlease do not swear in the chat."), out);
        // The blocked line must not show up anywhere in the output, not even as a broadcast.
        assertFalse(out.contains("FuCk"), out);
        assertTrue(out.contains("[broadcast] &7Alex&8: &foh well"), out);
    }

    /** Job 27: lines shown in Configuration.ChatFormat, a '%' in the line intact. */
    @Test
    public void chatFormatApplied() throws Exception {
        server.config("Configuration:\n  ChatFormat: '&c%playername% > %message% !'\n").start();
        String out = server.run("join Alex", "Alex: 100% sure %s");
        // The literal % and %s would be lost or fail if the message were used as a format pattern.
        assertTrue(out.contains("[broadcast] &cAlex > 100% sure %s !"), out);
    }
}
