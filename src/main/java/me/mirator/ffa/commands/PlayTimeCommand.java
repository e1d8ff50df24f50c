package me.mirator.ffa.commands;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.Bukkit;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sends how long the sender, or the named player, has played, from the server's play-time
 * statistic.
 */
public class PlayTimeCommand implements CommandExecutor {

    /**
     * There is no permission check. Any player may use it, and the console may use it with a name.
     */
    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        Player target;
        if (args.length < 1) {
            // Without a name the sender's own time is shown, so the console needs one.
            if (!(sender instanceof Player)) {
                sender.sendMessage(ColorText.translate("&cYou must be player to execute this commands."));
                return true;
            }
            target = (Player) sender;
        } else {
            target = Bukkit.getPlayer(args[0]);
            // A hidden target is reported exactly like an offline one.
            if (target == null || !FFA.canSee(sender, target)) {
                sender.sendMessage(ColorText.translate("&6Player '&f" + args[0] + "&6' not found."));
                return true;
            }
        }
        // The statistic counts ticks; 20 ticks make one second.
        final long seconds = target.getStatistic(Statistic.PLAY_ONE_TICK) / 20;
        // Integer division drops the remainders. For example, 3725 seconds gives 1h 2m 5s.
        final long hours = seconds / 3600;
        final long minutes = (seconds % 3600) / 60;
        sender.sendMessage(ColorText.translate("&e" + target.getName() + " &fhas played &e" + hours + "h " + minutes + "m " + (seconds % 60) + "s&f."));
        return true;
    }
}
