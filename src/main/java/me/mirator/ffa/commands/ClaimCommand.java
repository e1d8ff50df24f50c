/*
 * Saves a named claim region from the player's current WorldEdit selection into the locations
 * file. The name is all arguments joined with spaces; an existing ClaimSystem section with that
 * name blocks creation. Otherwise the selection's world and two corners are written under the
 * name, then saved and reloaded.
 */
package me.mirator.ffa.commands;

import com.sk89q.worldedit.bukkit.selections.Selection;

import me.mirator.ffa.FFA;
import me.mirator.ffa.configuration.LocationsFile;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClaimCommand implements CommandExecutor {
    
    /**
     * Fetched once when registerCommands builds the executor, and reused for every claim.
     */
    LocationsFile locations = LocationsFile.getConfig();
    
    public boolean onCommand(final CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ColorText.translate("&cYou must be player to execute this commands."));
            return true;
        }
        Player player = (Player) sender;
        if (!player.hasPermission("silex.command.claim")) {
            player.sendMessage(ColorText.translate("&cYou do not have permission to execute this command."));
            return true;
        }
        if (args.length == 0) {
            player.sendMessage(ColorText.translate("&cPlease specify a name to the claim!"));
        } else {
            final StringBuilder builder = new StringBuilder();
            // Each word gets a trailing space that trim then removes, so '/claim Red Base' yields
            // the name 'Red Base'.
            for (int i = 0; i < args.length; ++i) {
                builder.append(args[i] + " ");
            }
            final String name = builder.toString().trim();
            if (locations.getConfigurationSection("ClaimSystem." + name) != null) {
                player.sendMessage(ColorText.translate(FFA.getPlugin().getConfig().getString("Messages.Claim.AlreadyCreated")));
                return true;
            }
            final Selection sel = FFA.getPlugin().getWorldEdit().getSelection(player);
            if (sel == null) {
                player.sendMessage(ColorText.translate("&cYou must make a WorldEdit selection."));
                return true;
            }
            // cornerA holds the selection's maximum point and cornerB its minimum; the world name
            // is taken from the maximum point.
            this.locations.set("ClaimSystem." + name + ".world", sel.getMaximumPoint().getWorld().getName());
            this.locations.set("ClaimSystem." + name + ".cornerA.x", sel.getMaximumPoint().getX());
            this.locations.set("ClaimSystem." + name + ".cornerA.y", sel.getMaximumPoint().getY());
            this.locations.set("ClaimSystem." + name + ".cornerA.z", sel.getMaximumPoint().getZ());
            this.locations.set("ClaimSystem." + name + ".cornerB.x", sel.getMinimumPoint().getX());
            this.locations.set("ClaimSystem." + name + ".cornerB.y", sel.getMinimumPoint().getY());
            this.locations.set("ClaimSystem." + name + ".cornerB.z", sel.getMinimumPoint().getZ());
            this.locations.save();
            this.locations.reload();
            // broadcastCommandMessage tells the player and also notifies admins under Bukkit's
            // command-broadcast rules; %claim% becomes the joined name.
            Command.broadcastCommandMessage(player, ColorText.translate(FFA.getPlugin().getConfig().getString("Messages.Claim.Created").replace("%claim%", name)));
        }
        return true;
    }
}
