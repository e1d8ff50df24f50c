/*
 * Answers a stats lookup for one online player: the first argument names the target, and each line
 * of the configured stats message list is filled with that player's name, kills and deaths from
 * StatisticHandler and sent to the sender.
 */
package me.mirator.ffa.commands;

import me.mirator.ffa.FFA;
import me.mirator.ffa.handlers.StatisticHandler;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StatsCommand implements CommandExecutor {

    /**
     * Every path returns true, so Bukkit never prints the plugin.yml usage text; usage errors are
     * sent from here instead.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length < 1){
            sender.sendMessage(ColorText.translate("&cUsage: /" + label + " <playerName>"));
        } else{
            Player target = Bukkit.getPlayer(args[0]);
            // A target the sender cannot see, as judged by FFA.canSee, gets the same reply as an
            // absent one, so the lookup does not reveal them.
            if(target == null || !FFA.canSee(sender, target)) {
                sender.sendMessage(ColorText.translate("&6Player '&f"+ args[0] + "&6' not found."));
                return true;
            }
            // Kills and deaths are read only once a profile is confirmed; the placeholder names
            // must match the config text exactly, including %playerskills%.
            if(StatisticHandler.isProfileCreated(target)){
                for(String message : FFA.getPlugin().getConfig().getStringList("Messages.Stats")){
                    message = message.replace("%playername%", target.getName());
                    message = message.replace("%playerskills%", "" + StatisticHandler.getKills(target));
                    message = message.replace("%playersdeaths%", "" + StatisticHandler.getDeaths(target));
                    sender.sendMessage(ColorText.translate(message));
                }
            } else{
                sender.sendMessage(ColorText.translate("&cProfile '&7" + args[0] + "&c' not found."));
            }
        }return true;
    }
}
