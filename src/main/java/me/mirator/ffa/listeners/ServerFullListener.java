package me.mirator.ffa.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

/**
 * Lets players holding silex.join.full in when the server is full.
 */
public class ServerFullListener implements Listener {

    @EventHandler
    public void onLogin(PlayerLoginEvent event) {
        // Only the full-server result is overridden; bans and the whitelist still refuse the
        // player.
        if (event.getResult() == PlayerLoginEvent.Result.KICK_FULL && event.getPlayer().hasPermission("silex.join.full")) {
            event.allow();
        }
    }
}
