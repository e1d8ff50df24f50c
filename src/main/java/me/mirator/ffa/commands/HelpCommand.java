/*
 * Sends the configured help lines to any sender, in list order, with each %teamspeak% replaced by
 * the configured TeamSpeak value.
 */
package me.mirator.ffa.commands;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HelpCommand implements CommandExecutor {
	
	public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
	    for (final String message : FFA.getPlugin().getConfig().getStringList("Messages.Help")) {
	        // The TeamSpeak value is read again for every line; an empty Messages.Help list sends
	        // nothing.
	        sender.sendMessage(ColorText.translate(message.replace("%teamspeak%", FFA.getPlugin().getConfig().getString("ServerInformation.TeamSpeak"))));
	    }
	    return true;
    }
}
