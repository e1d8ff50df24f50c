/*
 * Keeps per-player kill and death counts in a stats file, under keys built as the display name
 * followed by .Stats.Kills or .Stats.Deaths. Every write method sets a value and then saves and
 * reloads the file, so each change goes to disk straight away. The KDR getter reads both counts
 * and formats their ratio through Utils.convertDouble.
 */
package me.mirator.ffa.handlers;

import me.mirator.ffa.FFA;
import me.mirator.ffa.configuration.StatsFile;
import me.mirator.ffa.utils.ColorText;
import me.mirator.ffa.utils.Utils;

import org.bukkit.entity.Player;

public class StatisticHandler {

    private static final StatsFile stats = StatsFile.getConfig();
    /**
     * Shared scratch value written by getKDR just before formatting; it holds the ratio of
     * whichever player was asked about last.
     */
    private static double playerKDR;


    /* Profile */
    public static boolean isProfileCreated(Player player) { return stats.contains(player.getDisplayName()); }
    /**
     * Writes zero kills and zero deaths, saves, logs to the console and messages the player. When
     * Messages.ProfileCreate.Kick.Enabled is true the player is then kicked, with each %new line%
     * in the configured message turned into a line break.
     */
    public static void createProfile(Player player) {

        /* Configuration section to set */
        stats.set(player.getDisplayName() + ".Stats.Kills", 0);
        stats.set(player.getDisplayName() + ".Stats.Deaths", 0);

        /* Save, reload and show console messages */
        stats.save();
        stats.reload();
        System.out.println("Profile '" + player.getDisplayName() + "' has been created!");
        player.sendMessage(ColorText.translate("&eYour profile has been created!"));

        /* Kick the player if is enable */
        if(FFA.getPlugin().getConfig().getBoolean("Messages.ProfileCreate.Kick.Enabled"))
            player.kickPlayer(ColorText.translate(FFA.getPlugin().getConfig().getString("Messages.ProfileCreate.Kick.Message").replace("%new line%", "\n")));

    }

    /* Getters */
    public static int getKills(Player player) { return stats.getInt(player.getDisplayName() + ".Stats.Kills");  }
    public static int getDeaths(Player player) { return stats.getInt(player.getDisplayName() + ".Stats.Deaths"); }
    public static String getKDR(Player player) {

        // With zero deaths the ratio falls back to the kill count to avoid dividing by zero, so 5
        // kills and 0 deaths gives 5. Otherwise the double cast keeps 7 kills and 2 deaths at 3.5
        // instead of integer division's 3.
        if(getDeaths(player) == 0) { playerKDR = getKills(player);
        } else { playerKDR = (double) getKills(player) / getDeaths(player); }

        return Utils.convertDouble(playerKDR);

    }

    /* Add */
    public static void addKills(Player player, int count) {
        // Reads the stored count, adds count and writes the sum back, so a stored 4 plus a count
        // of 2 stores 6.
        stats.set(player.getDisplayName() + ".Stats.Kills", stats.getInt(player.getDisplayName() + ".Stats.Kills") + count);
        stats.save();
        stats.reload();
    }

    public static void addDeaths(Player player, int count) {
        stats.set(player.getDisplayName() + ".Stats.Deaths", stats.getInt(player.getDisplayName() + ".Stats.Deaths") + count);
        stats.save(); stats.reload();
    }

    /* Remove */
    public void removeKill(Player player, int count) {
        // Subtracts with no lower bound, so removing 2 from a stored 1 stores -1.
        stats.set(player.getDisplayName() + ".Stats.Kills", stats.getInt(player.getDisplayName() + ".Stats.Kills") - count);
        stats.save(); stats.reload();
    }



    public static void removeDeath(Player player, int count) {
        stats.set(player.getDisplayName() + ".Stats.Deaths", stats.getInt(player.getDisplayName() + ".Stats.Deaths") - count);
        stats.save(); stats.reload();
    }

    /* Reset */
    public static void resetKills(Player player) {
        stats.set(player.getDisplayName() + ".Stats.Kills", 0);
        stats.save();
        stats.reload();
    }

    public static void resetDeaths(Player player) {
        stats.set(player.getDisplayName() + ".Stats.Deaths", 0);
        stats.save();
        stats.reload();
    }

    /**
     * Each reset saves and reloads on its own, so the file is written twice.
     */
    public static void resetStats(Player player) { resetKills(player); resetDeaths(player); }

    public static void saveData() {
        stats.save();
        stats.reload();
    }


}
