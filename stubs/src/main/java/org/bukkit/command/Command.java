// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/** A command with its name, aliases and usage (as plugin.yml declares them; usage is sent when it answers false). */
public abstract class Command {

    private final String name;
    private final List<String> aliases;
    private final String usage;

    protected Command(String name, String usage, List<String> aliases) {
        this.name = name;
        this.usage = usage == null ? "" : usage;
        this.aliases = aliases == null ? new ArrayList<String>() : new ArrayList<String>(aliases);
    }

    public String getName() {
        return name;
    }

    public List<String> getAliases() {
        return Collections.unmodifiableList(aliases);
    }

    public String getUsage() {
        return usage;
    }

    /**
     * Tells the sender the message, every other online player holding bukkit.broadcast.admin (operators
     * hold it) "§7§o[Sender: message§7§o]", and the console "[Sender: message]" unless it is the sender.
     */
    public static void broadcastCommandMessage(CommandSender source, String message) {
        source.sendMessage(message);
        String toAdmins = "\u00a77\u00a7o[" + source.getName() + ": " + message + "\u00a77\u00a7o]";
        for (Player online : Bukkit.getOnlinePlayers()) {
            if (online != source && online.hasPermission("bukkit.broadcast.admin")) {
                online.sendMessage(toAdmins);
            }
        }
        if (!(source instanceof ConsoleCommandSender)) {
            Bukkit.getConsoleSender().sendMessage("[" + source.getName() + ": " + message + "]");
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + name + ")";
    }
}
