/*
 * Stores one shared kit in KitFile: saveKit copies a player's inventory and armour into it and
 * writes it out, and giveKit reads both back and replaces a player's items with them.
 */
package me.mirator.ffa.handlers;

import java.util.List;

import me.mirator.ffa.configuration.KitFile;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class KitHandler {

    private static ItemStack[] inventory;
    private static ItemStack[] armor;
    private static final KitFile kit = KitFile.getConfig();

    public static void saveKit(Player player) {
        kit.set("Kit.Inventory", player.getInventory().getContents());
        kit.set("Kit.Armor", player.getInventory().getArmorContents());
        // Saving then reloading makes the in-memory values the ones read back from the file.
        kit.save();
        kit.reload();
        Command.broadcastCommandMessage(player, ColorText.translate("&eKit has been created!"));
    }

    public static void giveKit(Player player){
        // The stored values are cast to List, the form YAML gives back on load; saveKit must have
        // stored the kit first, or the lookup finds nothing.
        inventory = ((List<ItemStack>) kit.get("Kit.Inventory")).toArray(new ItemStack[0]);
        armor = ((List<ItemStack>) kit.get("Kit.Armor")).toArray(new ItemStack[0]);
        // Armour is set first and contents after, and both replace the player's current items
        // entirely.
        player.getInventory().setArmorContents(armor);
        player.getInventory().setContents(inventory);
        player.updateInventory();
        player.sendMessage(ColorText.translate("&eKit has been loaded succesfully!"));
    }
}
