// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** A player tries to log in; it joins only when the result is ALLOWED afterwards. */
public class PlayerLoginEvent extends PlayerEvent {

    /** Whether the login goes through, and why not. */
    public enum Result {
        ALLOWED, KICK_FULL, KICK_BANNED, KICK_WHITELIST, KICK_OTHER
    }

    private Result result;
    private String kickMessage;

    public PlayerLoginEvent(Player player, Result result, String kickMessage) {
        super(player);
        this.result = result;
        this.kickMessage = kickMessage == null ? "" : kickMessage;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getKickMessage() {
        return kickMessage;
    }

    public void setKickMessage(String kickMessage) {
        this.kickMessage = kickMessage;
    }

    public void allow() {
        this.result = Result.ALLOWED;
        this.kickMessage = "";
    }

    public void disallow(Result result, String message) {
        this.result = result;
        this.kickMessage = message;
    }
}
