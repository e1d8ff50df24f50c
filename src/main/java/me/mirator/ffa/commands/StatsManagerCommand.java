/*
 * Opens StatsManagerHandler's stats-editing menu about a named player to a sender holding
 * silex.command.statsmanager. The sender, permission, argument and lookup checks each return true
 * after their message.
 */
package me.mirator.ffa.commands;

import me.mirator.ffa.FFA;
import me.mirator.ffa.handlers.StatsManagerHandler;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StatsManagerCommand implements CommandExecutor {

    /**
     * Opens the menu that edits the named player's kills and deaths.
     */
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        // Only a player can have a menu opened to them, so the console is refused here.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ColorText.translate("&cYou must be player to execute this commands."));
            return true;
        }
        Player player = (Player) sender;
        if (!player.hasPermission("silex.command.statsmanager")) {
            player.sendMessage(ColorText.translate("&cYou do not have permission to execute this command."));
            return true;
        }
        if (args.length < 1) {
            player.sendMessage(ColorText.translate("&cUsage: /" + label + " <playerName>"));
            return true;
        }
        Player target = Bukkit.getPlayer(args[0]);
        // The lookup and the canSee filter match /inspect and /location, so a hidden target reads
        // as not found.
        if (target == null || !FFA.canSee(sender, target)) {
            player.sendMessage(ColorText.translate("&6Player '&f" + args[0] + "&6' not found."));
            return true;
        }
        StatsManagerHandler.createMenuManager(player, target);
        return true;
    }
}
