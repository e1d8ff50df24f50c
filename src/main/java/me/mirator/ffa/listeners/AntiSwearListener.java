/*
 * Cancels a chat message that contains any listed word and warns only its sender.
 */
package me.mirator.ffa.listeners;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Blocks chat lines holding a word of AntiSwear.Words, in any case.
 */
public class AntiSwearListener implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        // Both the message and each word are lower-cased and matched as substrings, so a listed
        // word also blocks longer words that contain it.
        String message = event.getMessage().toLowerCase();
        for (String word : FFA.getPlugin().getConfig().getStringList("AntiSwear.Words")) {
            if (message.contains(word.toLowerCase())) {
                // The first match cancels the message and stops the loop, so the sender gets one
                // warning at most.
                event.setCancelled(true);
                player.sendMessage(ColorText.translate(FFA.getPlugin().getConfig().getString("Messages.AntiSwear")));
                return;
            }
        }
    }
}
