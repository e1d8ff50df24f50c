// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * A player chats; unless cancelled, String.format(getFormat(), displayName, message) is broadcast.
 * (The stand-in delivers it on the server thread, like every other event.)
 */
public class AsyncPlayerChatEvent extends PlayerEvent implements Cancellable {

    private String message;
    private String format = "<%1$s> %2$s";
    private boolean cancelled;

    public AsyncPlayerChatEvent(Player player, String message) {
        super(player);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** A String.format pattern: %1$s is the display name, %2$s the message. */
    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        // Unlike Bukkit, which tries the pattern and throws, any format is kept.
        this.format = format;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
