/*
 * Toggles freezing for one player or for the whole server through the shared freeze handler. The
 * gui and nogui sub-commands take exactly one player name. They refuse unknown or hidden players,
 * the sender, and anyone with freeze.bypass, then flip the player's frozen state; gui also opens
 * the freeze menu when freezing. The all or server sub-command takes no player and flips the
 * server-wide freeze.
 */
package me.mirator.ffa.commands;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FreezeCommand implements CommandExecutor {

    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if (!sender.hasPermission("silex.command.freeze")) {
            sender.sendMessage(ColorText.translate("&cYou do not have permission to execute this command."));
            return true;
        }
        if (args.length < 1) {
            sender.sendMessage(ColorText.translate("&cUsage: /" + label + " <gui|nogui|all> <playerName>"));
        } else if (args[0].equalsIgnoreCase("gui")) {
            // Exactly two arguments are required; '/freeze gui Steve extra' gets the usage line
            // instead.
            if (args.length == 2) {
                final Player target = Bukkit.getServer().getPlayer(args[1]);
                // Hidden players are reported as not found, the same as offline ones, through
                // FFA.canSee.
                if (target == null || !FFA.canSee(sender, target)) {
                    sender.sendMessage(ColorText.translate("&6Player '&f" + args[1] + "&6' not found."));
                    return true;
                }
                // Only a player sender can match here; the console never equals a target, so it
                // skips this check.
                if (target.equals(sender)) {
                    sender.sendMessage(ColorText.translate("&cYou cannot freeze yourself."));
                    return true;
                }
                if (target.hasPermission("freeze.bypass")) {
                    sender.sendMessage(ColorText.translate("&cYou cannot freeze a staff member."));
                    return true;
                }
                // A frozen target is released, any other is frozen; the menu opens only when
                // freezing.
                if (FFA.getFreezeHandler().isFrozen(target)) {
                    FFA.getFreezeHandler().setPlayerFreeze(sender, target, false);
                }
                else {
                    FFA.getFreezeHandler().setPlayerFreeze(sender, target, true);
                    FFA.getFreezeHandler().createFreezeMenu(target);
                }
            } else {
                sender.sendMessage(ColorText.translate("&cUsage: /" + label + " <gui> <playerName>"));
            }
        } else if (args[0].equalsIgnoreCase("nogui")) {
            if (args.length == 2) {
                final Player target = Bukkit.getServer().getPlayer(args[1]);
                if (target == null || !FFA.canSee(sender, target)) {
                    sender.sendMessage(ColorText.translate("&6Player '&f" + args[1] + "&6' not found."));
                    return true;
                }
                if (target.equals(sender)) {
                    sender.sendMessage(ColorText.translate("&cYou cannot freeze yourself."));
                    return true;
                }
                if (target.hasPermission("freeze.bypass")) {
                    sender.sendMessage(ColorText.translate("&cYou cannot freeze a staff member."));
                    return true;
                }
                // Same checks and toggle as the gui branch, but no menu is opened.
                if (FFA.getFreezeHandler().isFrozen(target)) {
                    FFA.getFreezeHandler().setPlayerFreeze(sender, target, false);
                }
                else {
                    FFA.getFreezeHandler().setPlayerFreeze(sender, target, true);
                }
            } else {
                sender.sendMessage(ColorText.translate("&cUsage: /" + label + " <nogui> <playerName>"));
            }
        } else if (args[0].equalsIgnoreCase("all") || args[0].equalsIgnoreCase("server")) {
            // Only silex.command.freeze guards this branch and no bypass applies; each call flips
            // the current server-wide state.
            if (FFA.getFreezeHandler().isServerFreeze()) {
                FFA.getFreezeHandler().setServerFreeze(sender, false);
            }
            else {
                FFA.getFreezeHandler().setServerFreeze(sender, true);
            }
        } else {
            sender.sendMessage(ColorText.translate("&cFreeze sub-command '" + args[0] + "' not found."));
        }
        return true;
    }
}
