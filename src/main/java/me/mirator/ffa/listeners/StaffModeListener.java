/*
 * Applies staff-mode limits and handles the staff hotbar tools. For any player that the staff mode
 * handler reports as in staff mode, it cancels block placing and breaking, inventory clicks, and
 * item pickup and drop. It also cancels any player-versus-player hit where either side is in staff
 * mode. Right-clicking a player while holding the configured freeze or inspect material makes the
 * clicker run a command on that target. Right-clicking with the random-teleport material teleports
 * to a random online player, and an ink sack toggles vanish. Item materials and names are read
 * from the plugin config on every event.
 */
package me.mirator.ffa.listeners;

import java.util.ArrayList;
import java.util.Random;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;
import me.mirator.ffa.utils.ItemMaker;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;

public class StaffModeListener implements Listener {

    @EventHandler
    public void onPlace(BlockPlaceEvent event) {
        Player player = event.getPlayer();
        if (FFA.getStaffModeHandler().isStaffMode(player)) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        if (FFA.getStaffModeHandler().isStaffMode(player)) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent event) {

        // Only player-vs-player damage is handled here
        if(!(event.getEntity() instanceof Player) || !(event.getDamager() instanceof Player)) {
            return;
        }

        // Returns unless the player being hit or the one hitting is in staff mode.
        if(!FFA.getStaffModeHandler().isStaffMode((Player) event.getEntity()) && !FFA.getStaffModeHandler().isStaffMode((Player) event.getDamager())) {
            return;
        }

        // Both casts hold after the checks above, and at least one player is in staff mode.
        // Cancelling on either side means staff can neither deal nor take player damage.
        Player damaged = (Player) event.getEntity();
        Player damager = (Player) event.getDamager();

        if(damager instanceof Player && damaged instanceof Player) {

            if(FFA.getPlugin().getStaffModeHandler().isStaffMode(damager)) {
                event.setCancelled(true);
                return;
            }

            if(FFA.getPlugin().getStaffModeHandler().isStaffMode(damaged)) {
                event.setCancelled(true);
                return;
            }
        }
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        final Player player = (Player) event.getWhoClicked();
        if (FFA.getPlugin().getStaffModeHandler().isStaffMode(player)) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onPickup(PlayerPickupItemEvent event) {
        Player player = event.getPlayer();
        if (FFA.getPlugin().getStaffModeHandler().isStaffMode(player)) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onDrop(PlayerDropItemEvent event) {
        Player player = event.getPlayer();
        if (FFA.getPlugin().getStaffModeHandler().isStaffMode(player)) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onEntityClick(PlayerInteractEntityEvent event) {

        // Only right-clicks on players are handled here
        if(!(event.getRightClicked() instanceof Player)) {
            return;
        }

        Player player = event.getPlayer();
        Player target = (Player) event.getRightClicked();

        if(!(player instanceof Player) || !(target instanceof Player)) {
            return;
        }

        // An unknown material name makes Material.getMaterial return null, which never equals an
        // item type, so that tool does nothing.
        String freezeItem = FFA.getPlugin().getConfig().getString("StaffMode.Items.freeze.Material");
        String inventoryinspect = FFA.getPlugin().getConfig().getString("StaffMode.Items.inventoryinspect.Material");

        // This handler does not check staff mode. Freeze is tested before inspect, so if both
        // configs name the same material only the freeze command runs.
        if(player.getItemInHand().getType() == Material.getMaterial(freezeItem)) {
            // A message starting with a slash is run by chat as a command from this player, so the
            // player's own permissions apply.
            player.chat("/ss gui " + target.getName());
        } else if (player.getItemInHand().getType() == Material.getMaterial(inventoryinspect)) {
            player.chat("/inspect " + target.getName());
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {

        Player player = event.getPlayer();
        ItemStack itemInHand = player.getItemInHand();
        String random = FFA.getPlugin().getConfig().getString("StaffMode.Items.randomteleport.Material");

        // Both vanish toggle items are built on every interact event, before the early returns,
        // with their names taken from config.
        ItemStack vanishedItem = new ItemMaker(Material.INK_SACK).data((short)8).displayName(
                ColorText.translate(FFA.getPlugin().getConfig().getString("StaffMode.Items.vanish.Name.Enable"))).create();

        ItemStack visibleItem = new ItemMaker(Material.INK_SACK).data((short)10).displayName(
                ColorText.translate(FFA.getPlugin().getConfig().getString("StaffMode.Items.vanish.Name.Disable"))).create();

        if (itemInHand == null) {
            return;
        }

        if (itemInHand.getType() == Material.AIR) {
            return;
        }
        // Only right clicks are handled; left clicks on air or blocks fall through with no effect.
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.RIGHT_CLICK_AIR) {

            if(!FFA.getPlugin().getStaffModeHandler().isStaffMode(player)) {
                return;
            }

            // The random-teleport material is tested before INK_SACK, so if config names INK_SACK
            // here, the vanish toggle never runs.
            if(itemInHand.getType() == Material.getMaterial(random)) {

                ArrayList<Player> players = new ArrayList<>();

                for (final Player e : Bukkit.getOnlinePlayers()) {
                    players.add(e);
                }
                // The pick draws from every online player, the user included: with 3 online there
                // is a 1-in-3 chance of the "already in" message instead of a teleport.
                final Player randomPlayer = players.get(new Random().nextInt(players.size()));

                // Fewer than 2 online means the user is alone.
                if (Bukkit.getOnlinePlayers().size() < 2) {
                    player.sendMessage(ChatColor.RED + "No players online!");
                } else {
                    if (randomPlayer == player) {
                        player.sendMessage(ChatColor.RED + "You already in " + player.getName() + "'s Location.");
                    } else {
                        player.teleport(randomPlayer);
                        player.sendMessage(ChatColor.YELLOW + "You were teleported to " + ChatColor.GOLD + randomPlayer.getName() + ChatColor.YELLOW + '.');
                    }
                }
            } else if (itemInHand.getType() == Material.INK_SACK) {
                if (FFA.getPlugin().getVanishHandler().isVanished(player)){
                    player.getInventory().setItemInHand(visibleItem);
                    FFA.getPlugin().getVanishHandler().setVanished(player, false);
                } else {
                    player.getInventory().setItemInHand(vanishedItem);
                    FFA.getPlugin().getVanishHandler().setVanished(player, true);
                }
            }
        }
    }
}
