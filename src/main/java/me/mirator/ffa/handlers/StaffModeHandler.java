/*
 * Switches a player into and out of a staff mode that swaps their own inventory for a set of
 * configured tool items. Static state is shared across calls: a UUID list marks who is in staff
 * mode, and two maps keyed by player name hold the saved inventory and armor arrays until the
 * player leaves. Enabling stores the current contents, clears them and fills the slots through
 * getStaffModeItems, while disabling puts the stored arrays back and drops them from the maps.
 * Both paths send the same configured message, with %boolean% replaced by the configured enabled
 * or disabled word.
 */
package me.mirator.ffa.handlers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;
import me.mirator.ffa.utils.ItemMaker;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class StaffModeHandler {

    /**
     * isStaffMode reads this list; entries are added on enable and removed on disable.
     */
    private static List<UUID> staffPlayers = new ArrayList<UUID>();
    /**
     * Keyed by player name rather than UUID, so the restore on disable finds the saved arrays only
     * under the same name they were stored with.
     */
    private static HashMap<String, ItemStack[]> inventoryContents = new HashMap<String, ItemStack[]>();
    private static HashMap<String, ItemStack[]> armorContents = new HashMap<String, ItemStack[]>();

    public static boolean isStaffMode(Player player) { return staffPlayers.contains(player.getUniqueId()); }
    public static void setStaffMode(Player player, boolean b) {

        if(b) {

            staffPlayers.add(player.getUniqueId());
            player.setGameMode(GameMode.CREATIVE);
            // Saved before the inventory is cleared below, because disabling puts back whatever
            // arrays are stored here.
            inventoryContents.put(player.getName(), player.getInventory().getContents());
            armorContents.put(player.getName(), player.getInventory().getArmorContents());
            player.getInventory().clear();
            // Emptying both the main inventory and the armor slots leaves only the staff items
            // placed by the next call.
            player.getInventory().setArmorContents(null);
            getStaffModeItems(player);
            player.sendMessage(ColorText.translate(FFA.getPlugin().getConfig().getString("StaffMode.Message").replace("%boolean%", FFA.getPlugin().getConfig().getString("Configuration.Enabled"))));

        } else {
            staffPlayers.remove(player.getUniqueId());
            // Restores from the maps before their entries are removed two lines later, so the next
            // enable stores fresh contents.
            player.getInventory().setContents(inventoryContents.get(player.getName()));
            player.getInventory().setArmorContents(armorContents.get(player.getName()));
            armorContents.remove(player.getName());
            inventoryContents.remove(player.getName());
            player.updateInventory();
            // Operators keep the creative mode that enabling set; everyone else is put into
            // survival, whatever mode they had before enabling.
            if(!player.isOp()) player.setGameMode(GameMode.SURVIVAL);
            player.sendMessage(ColorText.translate(FFA.getPlugin().getConfig().getString("StaffMode.Message").replace("%boolean%", FFA.getPlugin().getConfig().getString("Configuration.Disabled"))));

        }

    }

    /**
     * Builds five items and places each at a slot read from config. Four take their material name
     * and display name from config, with Material.getMaterial resolving the name; the fifth is an
     * ink sack with data value 8, named from the vanish disable entry. Items are placed in the
     * order compass, freeze, random teleport, inventory inspect, vanish, so if two configured
     * slots are equal only the later item stays there.
     */
    private static void getStaffModeItems(Player player) {

        String com = FFA.getPlugin().getConfig().getString("StaffMode.Items.compass.Material");
        ItemStack compass = new ItemStack(Material.getMaterial(com));
        ItemMeta compassm = compass.getItemMeta();
        compassm.setDisplayName(ChatColor.translateAlternateColorCodes('&', FFA.getPlugin().getConfig().getString("StaffMode.Items.compass.Name")));
        compass.setItemMeta(compassm);

        String freeze = FFA.getPlugin().getConfig().getString("StaffMode.Items.freeze.Material");
        ItemStack ss = new ItemStack(Material.getMaterial(freeze));
        ItemMeta ssm = ss.getItemMeta();
        ssm.setDisplayName(ChatColor.translateAlternateColorCodes('&', FFA.getPlugin().getConfig().getString("StaffMode.Items.freeze.Name")));
        ss.setItemMeta(ssm);

        String random = FFA.getPlugin().getConfig().getString("StaffMode.Items.randomteleport.Material");
        ItemStack rtp = new ItemStack(Material.getMaterial(random));
        ItemMeta rtpm = rtp.getItemMeta();
        rtpm.setDisplayName(ChatColor.translateAlternateColorCodes('&', FFA.getPlugin().getConfig().getString("StaffMode.Items.randomteleport.Name")));
        rtp.setItemMeta(rtpm);

        String inventoryinspect = FFA.getPlugin().getConfig().getString("StaffMode.Items.inventoryinspect.Material");
        ItemStack inv = new ItemStack(Material.getMaterial(inventoryinspect));
        ItemMeta invm = inv.getItemMeta();
        invm.setDisplayName(ChatColor.translateAlternateColorCodes('&', FFA.getPlugin().getConfig().getString("StaffMode.Items.inventoryinspect.Name")));
        inv.setItemMeta(invm);


        ItemStack vanish = new ItemMaker(Material.INK_SACK).data((short) 8).create();
        ItemMeta vanishm = vanish.getItemMeta();
        vanishm.setDisplayName(ChatColor.translateAlternateColorCodes('&', FFA.getPlugin().getConfig().getString("StaffMode.Items.vanish.Name.Disable")));
        vanish.setItemMeta(vanishm);

        player.getInventory().setItem(FFA.getPlugin().getConfig().getInt("StaffMode.Items.compass.Slot"), compass);
        player.getInventory().setItem(FFA.getPlugin().getConfig().getInt("StaffMode.Items.freeze.Slot"), ss);
        player.getInventory().setItem(FFA.getPlugin().getConfig().getInt("StaffMode.Items.randomteleport.Slot"), rtp);
        player.getInventory().setItem(FFA.getPlugin().getConfig().getInt("StaffMode.Items.inventoryinspect.Slot"), inv);
        player.getInventory().setItem(FFA.getPlugin().getConfig().getInt("StaffMode.Items.vanish.Slot"), vanish);
    }


}
