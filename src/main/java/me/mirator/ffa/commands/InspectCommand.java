/*
 * Lets a player holding silex.command.inspect open another player's inventory. The checks run in a
 * fixed order: the sender must be a player, then hold the permission, then name a target, then the
 * target must be found. Each failure sends its own message and still returns true, so Bukkit never
 * adds the command's usage text.
 */
package me.mirator.ffa.commands;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Opens the named player's inventory to the sender; the staff inspect item types this command.
 */
public class InspectCommand implements CommandExecutor {

    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ColorText.translate("&cYou must be player to execute this commands."));
            return true;
        }
        Player player = (Player) sender;
        if (!player.hasPermission("silex.command.inspect")) {
            player.sendMessage(ColorText.translate("&cYou do not have permission to execute this command."));
            return true;
        }
        if (args.length < 1) {
            player.sendMessage(ColorText.translate("&cUsage: /" + label + " <playerName>"));
            return true;
        }
        Player target = Bukkit.getPlayer(args[0]);
        // A target that FFA.canSee rejects gets the same not-found reply as a name with no online
        // player, so the reply does not show that the player is there.
        if (target == null || !FFA.canSee(sender, target)) {
            player.sendMessage(ColorText.translate("&6Player '&f" + args[0] + "&6' not found."));
            return true;
        }
        player.openInventory(target.getInventory());
        player.sendMessage(ColorText.translate("&eYou are inspecting &f" + target.getName() + "&e's inventory."));
        return true;
    }
}
