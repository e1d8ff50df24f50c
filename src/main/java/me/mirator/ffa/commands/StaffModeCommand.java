/*
 * Lets a player holding silex.command.staffmode turn staff mode on or off through
 * StaffModeHandler.
 */
package me.mirator.ffa.commands;

import me.mirator.ffa.handlers.StaffModeHandler;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffModeCommand implements CommandExecutor {

    /**
     * Toggles staff mode for the sender; the handler sends the enabled or disabled message.
     */
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ColorText.translate("&cYou must be player to execute this commands."));
            return true;
        }
        Player player = (Player) sender;
        if (!player.hasPermission("silex.command.staffmode")) {
            player.sendMessage(ColorText.translate("&cYou do not have permission to execute this command."));
            return true;
        }
        // The new state is always the opposite of the current one, so each use flips it. No
        // argument can force a particular state.
        StaffModeHandler.setStaffMode(player, !StaffModeHandler.isStaffMode(player));
        return true;
    }
}
