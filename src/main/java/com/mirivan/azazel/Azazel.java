package com.mirivan.azazel;

import java.util.Arrays;
import java.util.List;

import com.mirivan.azazel.tab.TabAdapter;
import com.mirivan.azazel.tab.TabTemplate;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

/**
 * Shows each online player's template in their own tab list, refreshed every second. A slot's
 * text is the prefix of a team on the player's own scoreboard; team names tab00 to tab79 sort in
 * slot order: left column top to bottom, then middle, right and farRight.
 */
public class Azazel {

    /**
     * Twenty rows per column. slot / ROWS picks the column, so the 80 slots fill exactly four
     * columns.
     */
    private static final int ROWS = 20;
    private static final int SLOTS = 80;

    private final TabAdapter adapter;

    public Azazel(JavaPlugin plugin, TabAdapter adapter) {
        this.adapter = adapter;
        // Runs every 20 ticks, which is one second, and starts on the first tick because the delay
        // is 0.
        plugin.getServer().getScheduler().runTaskTimer(plugin, this::update, 0L, 20L);
    }

    /**
     * A template that throws for one player is printed and skipped; the others are still shown.
     */
    private void update() {
        for (Player player : Bukkit.getOnlinePlayers()) {
            try {
                show(player, adapter.getTemplate(player));
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    private void show(Player player, TabTemplate template) {
        Scoreboard scoreboard = player.getScoreboard();
        // Players on the shared main scoreboard get their own, so each sees only their lines.
        if (scoreboard == null || scoreboard == Bukkit.getScoreboardManager().getMainScoreboard()) {
            scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
            player.setScoreboard(scoreboard);
        }
        List<List<String>> columns = Arrays.asList(template.getLeft(), template.getMiddle(), template.getRight(), template.getFarRight());
        for (int slot = 0; slot < SLOTS; slot++) {
            // For example, slot 45 is column 2 (right), row 5.
            List<String> column = columns.get(slot / ROWS);
            int row = slot % ROWS;
            // Rows past the end of a column, and null lines, give an empty prefix, so that slot is
            // cleared.
            String line = row < column.size() && column.get(row) != null ? column.get(row) : "";
            String name = String.format("tab%02d", slot);
            Team team = scoreboard.getTeam(name);
            if (team == null) {
                team = scoreboard.registerNewTeam(name);
                // The entry is only added when the team is created; later updates reuse the same
                // team.
                team.addEntry(getEntry(slot));
            }
            String prefix = ChatColor.translateAlternateColorCodes('&', line);
            // The prefix is only set when its text changes, so unchanged lines are not rewritten
            // every second.
            if (!prefix.equals(team.getPrefix())) {
                team.setPrefix(prefix);
            }
        }
    }

    /**
     * An invisible entry unique to the slot: two colour codes, e.g. slot 17 gives the codes 1 and 1.
     */
    private static String getEntry(int slot) {
        // slot / 16 never exceeds 4, because slot 79 gives values()[4] and values()[15].
        return ChatColor.values()[slot / 16].toString() + ChatColor.values()[slot % 16];
    }
}
