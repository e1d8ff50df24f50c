/*
 * Admin command with two sub-commands: reload re-reads the main config and the locations, kit and
 * stats files, while information only replies with a placeholder message. Missing arguments get a
 * usage line, and unknown ones are echoed back in the error.
 */
package me.mirator.ffa.commands;

import me.mirator.ffa.FFA;
import me.mirator.ffa.configuration.KitFile;
import me.mirator.ffa.configuration.LocationsFile;
import me.mirator.ffa.configuration.StatsFile;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class FFACommand implements CommandExecutor {
	
	public boolean onCommand(final CommandSender sender, Command command, String label, String[] args) {
	    if (!sender.hasPermission("silex.command.ffa")) {
	       sender.sendMessage(ColorText.translate("&cYou do not have permission to execute this command."));
	       return true;
	    }
	    if (args.length < 1) {
	       sender.sendMessage(ColorText.translate("&cUsage: /" + label + " <reload|information>"));
	    } else if (args[0].equalsIgnoreCase("reload")) {
	       // Sub-commands match case-insensitively, so 'RELOAD' also lands here; extra arguments
	       // are ignored.
	       FFA.getPlugin().reloadConfig();
	       LocationsFile.getConfig().reload();
	       KitFile.getConfig().reload();
	       StatsFile.getConfig().reload();
	       Command.broadcastCommandMessage(sender, ColorText.translate("&eThe all files has been reloaded successfully!"));
	    } else if (args[0].equalsIgnoreCase("information")) {
	       sender.sendMessage(ColorText.translate("&cThis argument is under development! :("));
	    } else {
	       sender.sendMessage(ColorText.translate("&cFFA sub-command '" + args[0] + "' not found."));
	    }
	    return true;
	}
}
