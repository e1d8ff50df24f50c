package me.mirator.ffa.listeners;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Shows chat lines in Configuration.ChatFormat.
 */
public class ChatListener implements Listener {

    /**
     * Configuration.ChatFormat must be set, since its text is used directly.
     */
    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        // The placeholders become format arguments, so a '%' typed by the player is never read as
        // part of the format.
        event.setFormat(ColorText.translate(FFA.getPlugin().getConfig().getString("Configuration.ChatFormat")
                .replace("%playername%", "%1$s")
                .replace("%message%", "%2$s")));
    }
}
