// Stand-in for WorldEdit (no registry serves it): only what the FFA plug-in calls.
package com.sk89q.worldedit.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.sk89q.worldedit.bukkit.selections.Selection;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in "WorldEdit", loaded by the stand-in server at start. Its commands /pos1 and /pos2
 * (typed //pos1 and //pos2) set the player's first and second corner to the block the player
 * stands in; getSelection gives the cuboid once both are set.
 */
public class WorldEditPlugin extends JavaPlugin {

    private final Map<UUID, Location[]> corners = new HashMap<UUID, Location[]>();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // There is no permission check here, unlike WorldEdit, which requires
        // worldedit.selection.pos.
        if (!(sender instanceof Player)) {
            sender.sendMessage("This command can only be used by players.");
            return true;
        }
        Player player = (Player) sender;
        int corner = command.getName().equals("/pos1") ? 0 : 1;
        Location at = player.getLocation();
        Location block = new Location(at.getWorld(), at.getBlockX(), at.getBlockY(), at.getBlockZ());
        Location[] both = corners.get(player.getUniqueId());
        if (both == null) {
            both = new Location[2];
            corners.put(player.getUniqueId(), both);
        }
        both[corner] = block;
        player.sendMessage("\u00a7d" + (corner == 0 ? "First" : "Second") + " position set to (" + block.getBlockX()
                + ", " + block.getBlockY() + ", " + block.getBlockZ() + ").");
        return true;
    }

    /** The player's selection, or null until both corners are set (in one world). */
    public Selection getSelection(Player player) {
        Location[] both = corners.get(player.getUniqueId());
        if (both == null || both[0] == null || both[1] == null || both[0].getWorld() != both[1].getWorld()) {
            return null;
        }
        Location a = both[0];
        Location b = both[1];
        return new Selection(
                new Location(a.getWorld(), Math.min(a.getX(), b.getX()), Math.min(a.getY(), b.getY()),
                        Math.min(a.getZ(), b.getZ())),
                new Location(a.getWorld(), Math.max(a.getX(), b.getX()), Math.max(a.getY(), b.getY()),
                        Math.max(a.getZ(), b.getZ())));
    }
}
