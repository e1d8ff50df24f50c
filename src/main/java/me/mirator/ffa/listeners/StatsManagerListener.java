/*
 * Handles clicks in a stats-editing menu, found by comparing the inventory title with a configured
 * one. Every click in that menu is cancelled. A click on the configured kills or deaths slot
 * changes that counter in StatsFile, keyed by the clicked item's display name. A left click adds
 * one. A right click subtracts one, and a middle click closes the menu and resets the counter to
 * zero; both of these act only when the count is not zero. Each change is broadcast through
 * Command.broadcastCommandMessage with %displayname% filled in, then the stats are saved and
 * reloaded.
 */
package me.mirator.ffa.listeners;

import me.mirator.ffa.FFA;
import me.mirator.ffa.configuration.StatsFile;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StatsManagerListener implements Listener {

    /**
     * Both fields are read once when the listener is built, so FFA.getPlugin() must already return
     * the plugin at that point.
     */
    StatsFile stats = StatsFile.getConfig();
    FileConfiguration configuration = FFA.getPlugin().getConfig();

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {

        Player player = (Player) event.getWhoClicked();
        ItemStack clicked = event.getCurrentItem();
        Inventory inventory = event.getInventory();

        // The configured title is translated and compared on every click; inventories with any
        // other title pass through unchanged.
        if (inventory.getName().equals(ChatColor.translateAlternateColorCodes('&' ,FFA.getPlugin().getConfig().getString("Events.StatsManager.Inventory.Title")))) {

            // Cancelling before the slot checks keeps items from being moved in or out of the
            // menu, whichever slot is clicked.
            event.setCancelled(true);

            // The clicked item's display name is used as the stats path prefix. For a name "Steve"
            // the kills key is "Steve.Stats.Kills". The raw slot is the menu's own, so a click in
            // the player's inventory below never matches.
            if (event.getRawSlot() == configuration.getInt("Events.StatsManager.Inventory.Kills.Slot")) {

                // A right click lowers the count by one, for example 3 to 2; a count of 0 is left
                // as it is and the player gets an error instead.
                if(event.getClick() == ClickType.RIGHT) {

                    if(stats.getInt(clicked.getItemMeta().getDisplayName() + ".Stats.Kills") != 0) {

                        stats.set(clicked.getItemMeta().getDisplayName() + ".Stats.Kills", stats.getInt(clicked.getItemMeta().getDisplayName() + ".Stats.Kills")-1);
                        Command.broadcastCommandMessage(player, ChatColor.translateAlternateColorCodes('&', configuration.getString("Events.StatsManager.Message.KillRemoved").replace("%displayname%", clicked.getItemMeta().getDisplayName())));
                        stats.save();
                        stats.reload();

                    } else {
                        // The same refusal text is used by both right-click and middle-click
                        // branches when the count is 0.
                        player.sendMessage(ChatColor.RED + "The player '" + ChatColor.GRAY + clicked.getItemMeta().getDisplayName() + ChatColor.RED + "' must have 1 or more.");
                    }


                } else if(event.getClick() == ClickType.LEFT) {

                    stats.set(clicked.getItemMeta().getDisplayName() + ".Stats.Kills", stats.getInt(clicked.getItemMeta().getDisplayName() + ".Stats.Kills")+1);
                    Command.broadcastCommandMessage(player, ChatColor.translateAlternateColorCodes('&', configuration.getString("Events.StatsManager.Message.KillAdded").replace("%displayname%", clicked.getItemMeta().getDisplayName())));
                    stats.save();
                    stats.reload();

                } else if(event.getClick() == ClickType.MIDDLE) {
                    // The menu closes before the zero check, so it closes even when the count is
                    // already 0 and nothing changes.
                    player.closeInventory();

                    if(stats.getInt(clicked.getItemMeta().getDisplayName() + ".Stats.Kills") != 0) {

                        // A middle click sets the count straight to 0 instead of lowering it, so 7
                        // becomes 0 in one click.
                        stats.set(clicked.getItemMeta().getDisplayName() + ".Stats.Kills", 0);
                        Command.broadcastCommandMessage(player, ChatColor.translateAlternateColorCodes('&', configuration.getString("Events.StatsManager.Message.KillRestarted").replace("%displayname%", clicked.getItemMeta().getDisplayName())));
                        stats.save();
                        stats.reload();

                    } else {
                        player.sendMessage(ChatColor.RED + "The player '" + ChatColor.GRAY + clicked.getItemMeta().getDisplayName() + ChatColor.RED + "' must have 1 or more.");
                    }

                }

            } else if (event.getRawSlot() == configuration.getInt("Events.StatsManager.Inventory.Deaths.Slot")) {

                // Deaths mirror kills: right lowers a nonzero count by one, left adds one, middle
                // resets a nonzero count to 0.
                if(event.getClick() == ClickType.RIGHT) {

                    if(stats.getInt(clicked.getItemMeta().getDisplayName() + ".Stats.Deaths") != 0) {

                        stats.set(clicked.getItemMeta().getDisplayName() + ".Stats.Deaths", stats.getInt(clicked.getItemMeta().getDisplayName() + ".Stats.Deaths")-1);
                        Command.broadcastCommandMessage(player, ChatColor.translateAlternateColorCodes('&', configuration.getString("Events.StatsManager.Message.DeathRemoved").replace("%displayname%", clicked.getItemMeta().getDisplayName())));
                        stats.save();
                        stats.reload();

                    } else {
                        player.sendMessage(ChatColor.RED + "The player '" + ChatColor.GRAY + clicked.getItemMeta().getDisplayName() + ChatColor.RED + "' must have 1 or more.");
                    }

                } else if(event.getClick() == ClickType.LEFT) {

                    stats.set(clicked.getItemMeta().getDisplayName() + ".Stats.Deaths", stats.getInt(clicked.getItemMeta().getDisplayName() + ".Stats.Deaths")+1);
                    Command.broadcastCommandMessage(player, ChatColor.translateAlternateColorCodes('&', configuration.getString("Events.StatsManager.Message.DeathAdded").replace("%displayname%", clicked.getItemMeta().getDisplayName())));
                    stats.save();
                    stats.reload();

                } else if(event.getClick() == ClickType.MIDDLE) {
                    player.closeInventory();

                    if(stats.getInt(clicked.getItemMeta().getDisplayName() + ".Stats.Deaths") != 0) {

                        stats.set(clicked.getItemMeta().getDisplayName() + ".Stats.Deaths", 0);
                        // Every change is saved and then reloaded in the same order, so the stats
                        // file on disk matches after each click.
                        Command.broadcastCommandMessage(player, ChatColor.translateAlternateColorCodes('&', configuration.getString("Events.StatsManager.Message.DeathRestarted").replace("%displayname%", clicked.getItemMeta().getDisplayName())));
                        stats.save();
                        stats.reload();

                    } else {
                        player.sendMessage(ChatColor.RED + "The player '" + ChatColor.GRAY + clicked.getItemMeta().getDisplayName() + ChatColor.RED + "' must have 1 or more.");
                    }

                }

            }

        }

    }
}
