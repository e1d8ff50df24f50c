// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit;

/** Chat colours and formats; toString() gives the section sign followed by the code. */
public enum ChatColor {
    BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'),
    GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'),
    WHITE('f'), MAGIC('k'), BOLD('l'), STRIKETHROUGH('m'), UNDERLINE('n'), ITALIC('o'), RESET('r');

    private static final char SECTION = '\u00a7';
    private static final String CODES = "0123456789abcdefklmnor";

    private final char code;
    private final String text;

    ChatColor(char code) {
        this.code = code;
        this.text = new String(new char[] {SECTION, code});
    }

    public char getChar() {
        return code;
    }

    @Override
    public String toString() {
        return text;
    }

    /** Replaces alt followed by a valid code character (any case) with the section sign and the code. */
    public static String translateAlternateColorCodes(char alt, String text) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == alt && CODES.indexOf(Character.toLowerCase(chars[i + 1])) >= 0) {
                chars[i] = SECTION;
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        }
        return new String(chars);
    }
}
