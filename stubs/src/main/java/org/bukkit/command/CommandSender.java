// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.command;

/** Whoever runs a command: a player or the console. */
public interface CommandSender {

    void sendMessage(String message);

    String getName();

    /** Operators hold every permission; others only those granted to them. */
    boolean hasPermission(String permission);

    boolean isOp();
}
