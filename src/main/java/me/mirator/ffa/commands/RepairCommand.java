/*
 * Resets item durability to zero for the sender's held item, another player's held item, or a
 * player's armor. Only players with silex.command.repair may use it, and a spawn-tagged sender is
 * refused before any sub-command is read. With no arguments the held item is repaired. 'hand' and
 * 'armor' with a player name act on that player, while 'armor' alone repairs the sender's own
 * armor.
 */
package me.mirator.ffa.commands;

import java.util.Arrays;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;
import me.mirator.ffa.utils.StringUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class RepairCommand implements CommandExecutor {

	public boolean onCommand(final CommandSender sender, Command command, String label, final String[] args) {
		if (!(sender instanceof Player)) {
	    	sender.sendMessage(ColorText.translate("&cYou must be player to execute this commands."));
	    	return true;
		}
		Player player = (Player) sender;
		if (!player.hasPermission("silex.command.repair")) {
	    	player.sendMessage(ColorText.translate("&cYou do not have permission to execute this command."));
	    	return true;
		}
		// Only the sender's tag is checked, so a tagged target can still be repaired by someone
		// else; the time left comes in milliseconds and is shown as seconds.
		if (FFA.getSpawnTagListener().hasCooldown(player)) {
	    	player.sendMessage(ColorText.translate("&cYou cannot use spawn command while you are &eSpawn-Tagged &cfor &l" + StringUtils.formatMilisecondsToSeconds(FFA.getSpawnTagListener().getMillisecondsLeft(player)) + "&c."));
	    	return true;
		}
		if (args.length < 1) {
	    	if (player.getItemInHand() == null || player.getItemInHand().getType() == Material.AIR) {
	            player.sendMessage(ColorText.translate("&cYou must have anything in your hand to repair."));
	            return true;
	        }
			// Durability 0 is the undamaged state for damageable items in this API.
			player.getItemInHand().setDurability((short)0);
			player.sendMessage(ColorText.translate("&eYou have repaired your &a" + player.getItemInHand().getType().toString().replace("_", " ").toLowerCase() + '.'));
		}
		else if (args[0].equalsIgnoreCase("hand")) {
			// '/repair hand' alone gets the usage line rather than repairing the sender's own
			// item.
			if (args.length != 2) {
		    	player.sendMessage(ColorText.translate("&cUsage: /" + label + " <hand> <playerName>"));
		    	return true;
			}
			Player target = Bukkit.getPlayer(args[1]);
				if (target == null || !FFA.canSee(sender, target)) {
			    	sender.sendMessage(ColorText.translate("&6Player '&f" + args[1] + "&6' not found."));
			    	return true;
		    }
			if (target.getItemInHand() == null || target.getItemInHand().getType() == Material.AIR) {
		    	player.sendMessage(ColorText.translate("&c" + target.getName() + " must have anything in the hand."));
		    	return true;
		    }
			// The target's held item is repaired, but the confirmation goes to the sender, not the
			// target.
			target.getInventory().getItemInHand().setDurability((short)0);
			player.sendMessage(ColorText.translate("&eYou have repaired the &a" + target.getInventory().getItemInHand().getType().toString().replace("_", " ").toLowerCase() + '.'));
		}
		else if (args[0].equalsIgnoreCase("armor")) {
			// Any argument count other than two falls through to the sender's own armor, so
			// '/repair armor a b' repairs the sender.
			if (args.length == 2) {
				Player target = Bukkit.getPlayer(args[1]);
			    if (target == null || !FFA.canSee(sender, target)) {
			    	sender.sendMessage(ColorText.translate("&6Player '&f" + args[1] + "&6' not found."));
			        return true;
			    }
				// A target gets no worn-armor check; with every slot empty the loop changes
				// nothing and the confirmation is still sent.
				for (ItemStack armor : target.getInventory().getArmorContents()) {
					/* empty armor slots are null */
					if (armor != null) {
			        	armor.setDurability((short)0);
					}
			    }
			    player.sendMessage(ColorText.translate("&eYou have repaired " + target.getName() + "'s armor."));
			    
			    return true;
		    }
			// Refused unless a slot holds a piece of armor.
			if (Arrays.stream(player.getInventory().getArmorContents()).allMatch(armor -> armor == null || armor.getType() == Material.AIR)) {
			    player.sendMessage(ColorText.translate("&cYou must have armor to repair."));
			    return true;
			}
			for (ItemStack armor : player.getInventory().getArmorContents()) {
				if (armor != null) {
			    	armor.setDurability((short)0);
				}
			}
			player.sendMessage(ColorText.translate("&eYou have repaired your own inventory."));
		}
	    else {
			player.sendMessage(ColorText.translate("&cRepair sub-command '" + args[0] + "' not found."));
	    }
	    return true;
    }
}
