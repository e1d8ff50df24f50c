/*
 * Tracks freezes two ways: a server-wide flag and a list of frozen player UUIDs, both static and
 * shared across callers. The setters change that state, then tell the affected players through
 * configured messages with %boolean% and %sendername% filled in, and echo a short note via
 * Command.broadcastCommandMessage to the sender and admin broadcast recipients. createFreezeMenu
 * builds a nine-slot inventory from config entries. Unfreezing a player also closes whatever
 * inventory they have open.
 */
package me.mirator.ffa.handlers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;
import me.mirator.ffa.utils.ItemMaker;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class FreezeHandler {

    /**
     * Keyed by UUID rather than Player, so an entry still matches the same account after it
     * rejoins with a new Player object.
     */
    private static final List<UUID> playerFreeze = new ArrayList<>();
    private static boolean serverFreeze = false;
    /**
     * Fetched once when the class is first loaded, so FFA.getPlugin() must already return the
     * running plugin by then.
     */
    private static final FileConfiguration configuration = FFA.getPlugin().getConfig();

    public static boolean isFrozen(Player player){
        return(playerFreeze.contains(player.getUniqueId()));
    }

    public static boolean isServerFreeze(){
        return(serverFreeze);
    }

    /**
     * True freezes and false unfreezes; passing the current value still repeats both broadcasts.
     */
    public static void setServerFreeze(CommandSender sender, boolean bool){
        if(bool){
            serverFreeze = true;
            // %boolean% is replaced before colour translation and %sendername% after it, so the
            // sender name is inserted as is, without its colour codes being translated.
            Bukkit.broadcastMessage(ColorText.translate(configuration.getString("Freeze.Server.Message").replace("%boolean%", "frozen")).replace("%sendername%", sender.getName()));
            Command.broadcastCommandMessage(sender, ColorText.translate("&eServer is now frozen."));
        } else{
            serverFreeze = false;
            Bukkit.broadcastMessage(ColorText.translate(configuration.getString("Freeze.Server.Message").replace("%boolean%", "unfrozen")).replace("%sendername%", sender.getName()));
            Command.broadcastCommandMessage(sender, ColorText.translate("&eServer is now unfrozen."));
        }
    }

    public static void setPlayerFreeze(CommandSender sender, Player target, boolean bool){
        if (bool) {
            // The list allows duplicates: freezing twice adds the UUID twice, and one unfreeze
            // removes only the first occurrence, leaving the player frozen.
            playerFreeze.add(target.getUniqueId());
            target.sendMessage(ColorText.translate(configuration.getString("Freeze.Player.Message").replace("%boolean%", "frozen")).replace("%sendername%", sender.getName()));
            Command.broadcastCommandMessage(sender, ColorText.translate("&6" + target.getName() + " &fis now frozen."));
        } else{
            playerFreeze.remove(target.getUniqueId());
            target.sendMessage(ColorText.translate(configuration.getString("Freeze.Player.Message").replace("%boolean%", "unfrozen")).replace("%sendername%", sender.getName()));
            Command.broadcastCommandMessage(sender, ColorText.translate("&6" + target.getName() + " &fis now unfrozen."));
            // Closing the inventory last takes down the freeze menu if it is open; this runs only
            // on unfreeze.
            target.closeInventory();
        }
    }

    public static void createFreezeMenu(Player player){
        // Size 9 gives slots 0 to 8, so each configured Slot value below must fall in that range;
        // the null holder ties the inventory to no block or entity.
        Inventory inventory = Bukkit.createInventory(null, 9, ColorText.translate(configuration.getString("Freeze.Player.Inventory.Title")));
        // Each Material value in config must be a Material enum name, since Material.getMaterial
        // looks the name up as given.
        ItemStack information = new ItemMaker(Material.getMaterial(configuration.getString("Freeze.Player.Inventory.Information.Material"))).
                displayName(ColorText.translate(configuration.getString("Freeze.Player.Inventory.Information.Name"))).
                lore("",
                        ColorText.translate("&cYou have "+ configuration.getString("Freeze.Player.Inventory.Information.Description.Time" )),
                        ColorText.translate("&cto join to teamspeak3"),
                        ColorText.translate("&7"+configuration.getString("ServerInformation.TeamSpeak")),
                        ColorText.translate("&cDon't logout or will be blacklisted!")).
                create();
        ItemStack admit = new ItemMaker(Material.getMaterial(configuration.getString("Freeze.Player.Inventory.Admit.Material"))).
                displayName(ColorText.translate(configuration.getString("Freeze.Player.Inventory.Admit.Name"))).
                lore(ColorText.translate("&cIf you admit hacked client"),
                        ColorText.translate("&cwill be banned for &7" + configuration.getString("Freeze.Player.Inventory.Admit.Description.BanTime"))).
                create();
        ItemStack logoff = new ItemMaker(Material.getMaterial(configuration.getString("Freeze.Player.Inventory.LogOff.Material"))).
                displayName(ColorText.translate(configuration.getString("Freeze.Player.Inventory.LogOff.Name"))).
                lore(ColorText.translate("&cClick to logout and will be blacklisted!")).
                create();
        // If two items share a configured slot, the later setItem overwrites the earlier one, so
        // LogOff wins over Admit and Information.
        inventory.setItem(configuration.getInt("Freeze.Player.Inventory.Information.Slot"), information);
        inventory.setItem(configuration.getInt("Freeze.Player.Inventory.Admit.Slot"), admit);
        inventory.setItem(configuration.getInt("Freeze.Player.Inventory.LogOff.Slot"), logoff);
        player.openInventory(inventory);
    }

    /**
     * Drops the player's UUID silently, unlike setPlayerFreeze, and removes only one occurrence.
     */
    public static void removeFreezeEvent(Player player){
        playerFreeze.remove(player.getUniqueId());
    }
}
