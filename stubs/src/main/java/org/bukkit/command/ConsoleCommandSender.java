// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.command;

/** The server console as a command sender (an operator with every permission). */
public interface ConsoleCommandSender extends CommandSender {
}
