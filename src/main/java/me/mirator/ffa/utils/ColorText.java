package me.mirator.ffa.utils;

import org.bukkit.ChatColor;

public class ColorText {

    /**
     * Turns & colour codes into Minecraft's, e.g. "&cHi" becomes red "Hi".
     */
    public static String translate(String text) {
        // Only an '&' followed by a valid colour or format code is changed; any other '&' stays.
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
