/*
 * Sends each line of Messages.KillStreaks.RewardList to the sender in order, with colour codes
 * translated; it makes no permission or sender-type check, and an empty list sends nothing.
 */
package me.mirator.ffa.commands;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class KillStreakCommand implements CommandExecutor {

    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        for (final String message : FFA.getPlugin().getConfig().getStringList("Messages.KillStreaks.RewardList")) {
            sender.sendMessage(ColorText.translate(message));
        }
        return true;
    }
}
