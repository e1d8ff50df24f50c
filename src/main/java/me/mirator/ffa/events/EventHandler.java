/*
 * Holds event membership as static lists shared by every caller: participants, spectators and
 * hosters, plus a started flag. A join or leave updates the participant list, then tells the
 * player and broadcasts to the participants who remain, with the current count filled in.
 */
package me.mirator.ffa.events;

import java.util.ArrayList;
import java.util.List;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class EventHandler {

    private static List<Player> playersList = new ArrayList<>();
    private static List<Player> spectatorsList = new ArrayList<>();
    private static List<Player> hoster = new ArrayList<>();
    private static boolean eventStarted = false;

    public static boolean isEventStarted(){
        return eventStarted;
    }

    public static boolean isPlaying(Player player){
        return(playersList.contains(player));
    }

    public static boolean isSpectating(Player player){
        return(spectatorsList.contains(player));
    }

    public static boolean isHosting(Player player){
        return(hoster.contains(player));
    }

    /**
     * True adds and false removes; the list allows duplicates, so joining twice counts the player
     * twice and one leave removes only one entry.
     */
    public static void setPlayerToEvent(Player player ,boolean bool){
        if(bool){
            playersList.add(player);
            player.sendMessage(ColorText.translate(FFA.getPlugin().getConfig().getString("EventsHost.Message.Joined")));
            // The player is added before this broadcast, so they receive it too and the count
            // includes them, e.g. 3 after a third join.
            sendMessage(ColorText.translate(FFA.getPlugin().getConfig().getString("EventsHost.Message.JoinedBroadcast").replace("%playername%", player.getName()).replace("%eventlist%", "" + getEventList())));
        } else{
            playersList.remove(player);
            player.sendMessage(ColorText.translate(FFA.getPlugin().getConfig().getString("EventsHost.Message.Leave")));
            // The count is taken after removal.
            sendMessage(ColorText.translate(FFA.getPlugin().getConfig().getString("EventsHost.Message.LeaveBroadcast").replace("%playername%", player.getName()).replace("%eventlist%", "" + getEventList())));
        }
    }

    /**
     * Sends only to online players found in the participant list; the text passes through
     * ColorText.translate again here.
     */
    public static void sendMessage(String message){
        for (Player online : Bukkit.getServer().getOnlinePlayers()){
            if(isPlaying(online)) {
                online.sendMessage(ColorText.translate(message));
            }
        }
    }

    public static int getEventList(){
        return playersList.size();
    }

    /**
     * Reads the first hoster entry, so at least one must be present or get(0) throws
     * IndexOutOfBoundsException.
     */
    public static String getHoster(){
        return hoster.get(0).getName();
    }

    public static int getSpectators(){
        return spectatorsList.size();
    }
}
