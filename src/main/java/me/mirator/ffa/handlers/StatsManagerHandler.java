/*
 * Builds and opens a nine-slot menu that shows a viewing player the kill and death entries of a
 * target player. Two items are made, each with its material and slot taken from config, the
 * target's display name as the item name, and lore describing right, left and middle click actions
 * for adding, removing or resetting. The viewer, not the target, is the one who sees the menu.
 */
package me.mirator.ffa.handlers;

import java.util.ArrayList;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class StatsManagerHandler {

    public static void createMenuManager(Player player, Player target) {
        // A null holder with size 9 gives a single-row inventory whose title comes from config
        // after & colour codes are translated.
        Inventory inventory = Bukkit.createInventory(null, 9, ChatColor.translateAlternateColorCodes('&', FFA.getPlugin().getConfig().getString("Events.StatsManager.Inventory.Title")));

        /* Kills ItemStack */
        String manKill = FFA.getPlugin().getConfig().getString("Events.StatsManager.Inventory.Kills.Material");
        ItemStack kill = new ItemStack(Material.getMaterial(manKill));
        ItemMeta killm = kill.getItemMeta();
        // Using the target's display name keeps the item label matching the name StatisticHandler
        // builds its stat keys from.
        killm.setDisplayName(target.getDisplayName());
        ArrayList<String> lore = new ArrayList<String>();
        // Each lore line is colour-translated on its own; the first and last lines are
        // strikethrough separators around the three click hints.
        lore.add(ColorText.translate("&7&m-*---------------------*-"));
        lore.add(ColorText.translate("&7» &eRight Click to &6remove &e1 kill."));
        lore.add(ColorText.translate("&7» &eLeft Click to &6add &e1 kill."));
        lore.add(ColorText.translate("&7» &eMiddle Click to &6reset &ekills."));
        lore.add(ColorText.translate("&7&m-*---------------------*-"));
        killm.setLore(lore);
        kill.setItemMeta(killm);

        /* Deaths ItemStack */
        String manDeath = FFA.getPlugin().getConfig().getString("Events.StatsManager.Inventory.Deaths.Material");
        ItemStack death = new ItemStack(Material.getMaterial(manDeath));
        ItemMeta deathm = death.getItemMeta();
        deathm.setDisplayName(target.getDisplayName());
        ArrayList<String> loreDeath = new ArrayList<String>();
        loreDeath.add(ColorText.translate("&7&m-*---------------------*-"));
        loreDeath.add(ColorText.translate("&7» &eRight Click to &6remove &e1 death."));
        loreDeath.add(ColorText.translate("&7» &eLeft Click to &6add &e1 death."));
        loreDeath.add(ColorText.translate("&7» &eMiddle Click to &6reset &edeaths."));
        loreDeath.add(ColorText.translate("&7&m-*---------------------*-"));
        deathm.setLore(loreDeath);
        death.setItemMeta(deathm);

        // Slots come straight from config and need to fall within 0 to 8 for the nine-slot
        // inventory; if both slots are equal, the deaths item placed second is the one left there.
        inventory.setItem(FFA.getPlugin().getConfig().getInt("Events.StatsManager.Inventory.Kills.Slot"), kill);
        inventory.setItem(FFA.getPlugin().getConfig().getInt("Events.StatsManager.Inventory.Deaths.Slot"), death);

        player.openInventory(inventory);

    }

}
