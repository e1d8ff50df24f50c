/*
 * Renames the item in the sender's hand. After the sender, permission and held-item checks, the
 * arguments are joined, translated once, set as the item's display name, and echoed back with a
 * readable material name.
 */
package me.mirator.ffa.commands;

import me.mirator.ffa.utils.ColorText;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Renames the held item to the arguments joined by spaces, with & colour codes translated.
 */
public class RenameCommand implements CommandExecutor {

    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ColorText.translate("&cYou must be player to execute this commands."));
            return true;
        }
        Player player = (Player) sender;
        if (!player.hasPermission("silex.command.rename")) {
            player.sendMessage(ColorText.translate("&cYou do not have permission to execute this command."));
            return true;
        }
        final ItemStack item = player.getItemInHand();
        // A null stack and AIR both count as an empty hand, so getItemMeta is only read for a real
        // item.
        if (item == null || item.getType() == Material.AIR) {
            player.sendMessage(ColorText.translate("&cYou must have anything in your hand to rename."));
            return true;
        }
        // The hand is checked before the arguments, so an empty-handed player who gives no name
        // gets the hand message, not the usage.
        if (args.length < 1) {
            player.sendMessage(ColorText.translate("&cUsage: /" + label + " <name>"));
            return true;
        }
        final StringBuilder name = new StringBuilder();
        // Arguments are joined with one space each, e.g. [&6Big, Sword] gives &6Big Sword.
        for (int i = 0; i < args.length; ++i) {
            if (i > 0) {
                name.append(' ');
            }
            name.append(args[i]);
        }
        final String displayName = ColorText.translate(name.toString());
        // getItemMeta returns a copy, so the changed meta is set back on the item.
        final ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(displayName);
        item.setItemMeta(meta);
        player.setItemInHand(item);
        // The material name is lower-cased with underscores turned into spaces, e.g. DIAMOND_SWORD
        // reads diamond sword. &r resets the colour first, and the name is appended already
        // translated, outside the translate call.
        player.sendMessage(ColorText.translate("&eYou have renamed your &a" + item.getType().toString().replace("_", " ").toLowerCase() + " &eto &r") + displayName + ColorText.translate("&e."));
        return true;
    }
}
