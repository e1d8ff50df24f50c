package me.mirator.ffa.listeners;

import me.mirator.ffa.FFA;
import me.mirator.ffa.handlers.FreezeHandler;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Holds frozen players on their block, handles the freeze menu and reports frozen players who
 * log out.
 */
public class FreezeListener implements Listener {

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        // During a server freeze everyone without freeze.bypass is held; a frozen player is held
        // even with it.
        if (FreezeHandler.isFrozen(player) || (FreezeHandler.isServerFreeze() && !player.hasPermission("freeze.bypass"))) {
            // Only a change of block is undone, so a frozen player can still look around.
            if (event.getFrom().getBlockX() != event.getTo().getBlockX()
                    || event.getFrom().getBlockZ() != event.getTo().getBlockZ()) {
                event.setTo(event.getFrom());
            }
        }
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // The clicker is assumed to be a player.
        Player player = (Player) event.getWhoClicked();
        FileConfiguration configuration = FFA.getPlugin().getConfig();
        // The menu is recognised by its title, as FreezeHandler.createFreezeMenu builds it.
        if (!event.getInventory().getName().equals(ColorText.translate(configuration.getString("Freeze.Player.Inventory.Title")))) {
            return;
        }
        // Every click in the menu is cancelled, so no item can be taken from it.
        event.setCancelled(true);
        // Raw slots count the top inventory first, so the configured slots refer to the menu.
        if (event.getRawSlot() == configuration.getInt("Freeze.Player.Inventory.LogOff.Slot")) {
            // The quit that follows clears the freeze and tells the staff.
            player.kickPlayer(ColorText.translate("&cYou have logged out while frozen."));
        } else if (event.getRawSlot() == configuration.getInt("Freeze.Player.Inventory.Admit.Slot")) {
            Command.broadcastCommandMessage(player, ColorText.translate("&6" + player.getName() + " &fhas admitted using a hacked client."));
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        if (FreezeHandler.isFrozen(player)) {
            // The freeze is cleared first, so the kick from the LogOff slot ends here too.
            FreezeHandler.removeFreezeEvent(player);
            Command.broadcastCommandMessage(player, ColorText.translate("&6" + player.getName() + " &fhas logged out while frozen."));
        }
    }
}
