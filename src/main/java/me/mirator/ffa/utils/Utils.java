package me.mirator.ffa.utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Utils {

    /**
     * At most two decimals and no trailing zeros, e.g. 1.5 gives "1.5", 5.0 gives "5" and 1/3
     * gives "0.33".
     */
    public static String convertDouble(double value) {
        // Rounding is half-even, so 0.125 gives "0.12"; negative values keep their minus sign.
        return new DecimalFormat("#.##").format(value);
    }

    /**
     * Returns a new list each call, so changing it does not touch the server's players.
     */
    public static List<Player> getOnlinePlayers() {
        // A snapshot: players who join or leave later do not change it.
        return new ArrayList<Player>(Bukkit.getOnlinePlayers());
    }
}
