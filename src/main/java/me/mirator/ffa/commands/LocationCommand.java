/*
 * Sends where a player stands, as whole block coordinates and a world name. The permission is
 * checked before the sender type, so the console may use the command as long as it names a player.
 * With no name given, the sender is the target.
 */
package me.mirator.ffa.commands;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sends the block coordinates and world of the sender, or of the named player.
 */
public class LocationCommand implements CommandExecutor {

    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if (!sender.hasPermission("silex.command.location")) {
            sender.sendMessage(ColorText.translate("&cYou do not have permission to execute this command."));
            return true;
        }
        Player target;
        if (args.length < 1) {
            // Without a name the sender's own location is shown, so the console needs one.
            if (!(sender instanceof Player)) {
                sender.sendMessage(ColorText.translate("&cYou must be player to execute this commands."));
                return true;
            }
            target = (Player) sender;
        } else {
            target = Bukkit.getPlayer(args[0]);
            // A target hidden from the sender by FFA.canSee gets the same reply as a missing one,
            // and the name is echoed exactly as it was typed.
            if (target == null || !FFA.canSee(sender, target)) {
                sender.sendMessage(ColorText.translate("&6Player '&f" + args[0] + "&6' not found."));
                return true;
            }
        }
        final Location location = target.getLocation();
        // getBlockX, getBlockY and getBlockZ floor the position, so x = -0.5 is reported as -1,
        // not 0.
        sender.sendMessage(ColorText.translate("&e" + target.getName() + " &fis at &eX: " + location.getBlockX() + "&f, &eY: " + location.getBlockY() + "&f, &eZ: " + location.getBlockZ() + " &fin world &e" + location.getWorld().getName() + "&f."));
        return true;
    }
}
