/*
 * Starts a timed teleport to spawn for the sending player through the spawn handler, after
 * checking the permission and refusing spawn-tagged players.
 */
package me.mirator.ffa.commands;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;
import me.mirator.ffa.utils.StringUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnCommand implements CommandExecutor {

    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ColorText.translate("&cYou must be player to execute this commands."));
            return true;
        }
        Player player = (Player) sender;
        if (!player.hasPermission("silex.command.spawn")) {
            player.sendMessage(ColorText.translate("&cYou do not have permission to execute this command."));
            return true;
        }
        // Checked before the pending-teleport lookup, so a tagged player gets the tag message even
        // when a teleport is already queued.
        if (FFA.getSpawnTagListener().hasCooldown(player)) {
            player.sendMessage(ColorText.translate("&cYou cannot use spawn command while you are &eSpawn-Tagged &cfor &l" + StringUtils.formatMilisecondsToSeconds(FFA.getSpawnTagListener().getMillisecondsLeft(player)) + "&c."));
            return true;
        }
        // A pending task keyed by the player's UUID means a teleport is already under way, so a
        // second /spawn does not start another.
        if (FFA.getSpawnHandler().getSpawnTasks().containsKey(player.getUniqueId())) {
            player.sendMessage(ColorText.translate(FFA.getPlugin().getConfig().getString("Messages.SpawnAlreadyTeleporting")));
        }
        else {
            FFA.getSpawnHandler().createSpawn(player);
            // %time% is filled with the integer Configuration.Spawn, so 5 shows as '5'; a missing
            // key reads as 0.
            player.sendMessage(ColorText.translate(FFA.getPlugin().getConfig().getString("Messages.SpawnTeleporting").replace("%time%", "" + FFA.getPlugin().getConfig().getInt("Configuration.Spawn"))));
        }
        return true;
    }
}
