/*
 * Stores the sender's exact position and facing under Spawn in the shared locations file.
 * SpawnHandler.getSpawnLocation reads those keys for /spawn and for respawns.
 */
package me.mirator.ffa.commands;

import me.mirator.ffa.configuration.LocationsFile;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Saves the sender's location under Spawn in the locations file, where the spawn handler reads it.
 */
public class SetSpawnCommand implements CommandExecutor {

    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ColorText.translate("&cYou must be player to execute this commands."));
            return true;
        }
        Player player = (Player) sender;
        if (!player.hasPermission("silex.command.setspawn")) {
            player.sendMessage(ColorText.translate("&cYou do not have permission to execute this command."));
            return true;
        }
        final LocationsFile locations = LocationsFile.getConfig();
        final Location location = player.getLocation();
        // Only the world's name is kept. If that world is not loaded later, getSpawnLocation falls
        // back to the main world's spawn.
        locations.set("Spawn.world", location.getWorld().getName());
        // These are exact doubles, not block coordinates, so the player returns to the same spot.
        // Yaw and pitch are floats and are read back with getDouble, then cast.
        locations.set("Spawn.x", location.getX());
        locations.set("Spawn.y", location.getY());
        locations.set("Spawn.z", location.getZ());
        locations.set("Spawn.yaw", location.getYaw());
        locations.set("Spawn.pitch", location.getPitch());
        // Both save and reload print their errors instead of throwing them, so the confirmation
        // below is sent even if writing failed.
        locations.save();
        locations.reload();
        player.sendMessage(ColorText.translate("&eSpawn has been set!"));
        return true;
    }
}
