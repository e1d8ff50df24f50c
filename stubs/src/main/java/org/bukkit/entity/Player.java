// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

/** A connected player. */
public interface Player extends HumanEntity, CommandSender {

    String getDisplayName();

    UUID getUniqueId();

    /** This player. */
    Player getPlayer();

    boolean isOnline();

    void kickPlayer(String reason);

    /** Says the text: a command when it starts with "/", chat otherwise. */
    void chat(String message);

    boolean canSee(Player player);

    void hidePlayer(Player player);

    void showPlayer(Player player);

    void playSound(Location location, Sound sound, float volume, float pitch);

    int getStatistic(Statistic statistic);

    void updateInventory();

    Scoreboard getScoreboard();

    void setScoreboard(Scoreboard scoreboard);
}
