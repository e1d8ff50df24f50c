package me.mirator.ffa.utils;

import java.text.DecimalFormat;

public class StringUtils {

    /**
     * Formats milliseconds as seconds with one decimal, e.g. 12300 becomes "12.3s".
     */
    public static String formatMilisecondsToSeconds(Long milliseconds) {
        // The Long is unboxed, so null throws; rounding is DecimalFormat's half-even.
        return new DecimalFormat("0.0").format(milliseconds / 1000.0D) + "s";
    }
}
