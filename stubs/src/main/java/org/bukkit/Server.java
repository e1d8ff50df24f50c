// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/** The running server (the stand-in's is standin.StandinServer). */
public interface Server {

    /** A snapshot of the online players, in the order they joined. */
    Collection<? extends Player> getOnlinePlayers();

    /** The online player with exactly this name, ignoring case, or null. */
    Player getPlayer(String name);

    PluginManager getPluginManager();

    BukkitScheduler getScheduler();

    Inventory createInventory(InventoryHolder holder, int size, String title);

    /** Sends the message to everyone; returns how many players were online. */
    int broadcastMessage(String message);

    World getWorld(String name);

    List<World> getWorlds();

    ScoreboardManager getScoreboardManager();

    int getMaxPlayers();

    ConsoleCommandSender getConsoleSender();

    /** A command of a loaded plug-in by name or alias, or null. */
    PluginCommand getPluginCommand(String name);
}
