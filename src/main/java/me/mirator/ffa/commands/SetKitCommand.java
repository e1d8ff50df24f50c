/*
 * Lets a player holding silex.command.setkit store their current items as the arena kit, through
 * KitHandler.saveKit.
 */
package me.mirator.ffa.commands;

import me.mirator.ffa.handlers.KitHandler;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetKitCommand implements CommandExecutor {

    /**
     * Saves the sender's inventory and armour as the kit; the handler announces it.
     */
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ColorText.translate("&cYou must be player to execute this commands."));
            return true;
        }
        Player player = (Player) sender;
        if (!player.hasPermission("silex.command.setkit")) {
            player.sendMessage(ColorText.translate("&cYou do not have permission to execute this command."));
            return true;
        }
        // DynamicListener only hands a kit out on join and respawn once kit.yml contains
        // Kit.Inventory.
        KitHandler.saveKit(player);
        return true;
    }
}
