/*
 * Parses the event command for players only: the first argument picks a subcommand, matched
 * without regard to case, and each branch checks its own argument count before replying. The
 * information branch reads live state, pulling the player count, hoster name and spectator count
 * from EventHandler's shared static lists. The location and start branches check their arguments
 * and reply with fixed text.
 */
package me.mirator.ffa.events;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EventCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and command blocks are refused up front, since the cast below and every reply go
        // through Player.
        if(!(sender instanceof Player)){
            sender.sendMessage(ColorText.translate("&cYou must be player to execute this commands."));
            return true;
        }
        Player player = (Player) sender;
        // With no arguments only the usage text is sent and nothing else runs.
        if(args.length < 1){
            player.sendMessage(ColorText.translate("&cUsage: /" + label + " <start|stop|join|leave|kick|author|setspawn|setwait|setwin|setarena> <eventType>"));
            player.sendMessage(" ");
            player.sendMessage(ColorText.translate("&cRemember, the events is under development!"));
        } else if(args[0].equalsIgnoreCase("author")){
            player.sendMessage(ColorText.translate("&cAuthor: Alex or Sam &7| &5@ExampleDev"));
            player.sendMessage(ColorText.translate("&a&l&oNote:"));
            player.sendMessage(ColorText.translate(" &7» &eIf you found a bug report to &5@ExampleDev &eor &6@ExampleNetwork"));
        } else if(args[0].equalsIgnoreCase("information")) {
            // Placeholders are filled only while an event is running; otherwise a single
            // configured not-found line is sent instead of the list.
            if(EventHandler.isEventStarted()) {
                for (String information : FFA.getPlugin().getConfig().getStringList("EventsHost.Message.Information")) {
                    information = information.replace("%eventlist%", "" + EventHandler.getEventList());
                    information = information.replace("%hostername%", EventHandler.getHoster());
                    information = information.replace("%spectators%", "" + EventHandler.getSpectators());
                    player.sendMessage(ColorText.translate(information));
                }
            } else{
                player.sendMessage(ColorText.translate(FFA.getPlugin().getConfig().getString("EventsHost.Message.EventNotFound")));
            }
        } else if(args[0].equalsIgnoreCase("location")){
            // Only operators may use location, and the check comes before the argument count, so
            // others never see its usage line.
            if(!player.isOp()){
                player.sendMessage(ColorText.translate("&cYou do not have permission to execute this command."));
                return true;
            }
            // Exactly two arguments are accepted, e.g. "location setwin"; "location setwin extra"
            // gets the usage reply.
            if(args.length != 2){
                player.sendMessage(ColorText.translate("&cUsage: /" + label + " <location> <setspawn|setwait|setwin>"));
                return true;
            }
            if(args[1].equalsIgnoreCase("setspawn")){
                player.sendMessage(ColorText.translate("&cWe're working about that."));
            } else if(args[1].equalsIgnoreCase("setwait")){
                player.sendMessage(ColorText.translate("&cWe're working about that.."));
            } else if(args[1].equalsIgnoreCase("setwin")){
                player.sendMessage(ColorText.translate("&cWe're working about that.."));
            } else{
                player.sendMessage(ColorText.translate("&cUsage: /" + label + " <location> <setspawn|setwait|setwin|setarena> <eventType>"));
            }
        } else if(args[0].equalsIgnoreCase("start")){
            // Start needs exactly two arguments, and only the type "ffa" is recognised; any other
            // type, e.g. "hcf", gets the not-found reply.
            if(args.length != 2){
                player.sendMessage(ColorText.translate("&cUsage: /" + label + " <start> <ffa|hcf>"));
                return true;
            }
            if(args[1].equalsIgnoreCase("ffa")){
                player.sendMessage(ColorText.translate("&cWe're working about that..."));
            } else{
                player.sendMessage(ColorText.translate("&cEvent Type not found."));
            }
        } else{
            // Any first argument not matched above, e.g. "foo", lands here and is echoed back.
            player.sendMessage(ColorText.translate("&cEvents sub-command '"+args[0]+"' not found."));
        }
        return true;
    }
}
