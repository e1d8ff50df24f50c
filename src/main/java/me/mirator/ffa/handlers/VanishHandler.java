/*
 * Hides or shows a player to everyone online and records vanished players in a static UUID list
 * that isVanished reads. Both branches end by sending the Messages.Vanish text with %boolean%
 * replaced by the configured enabled or disabled word.
 */
package me.mirator.ffa.handlers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.mirator.ffa.FFA;
import me.mirator.ffa.utils.ColorText;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class VanishHandler {

    private static final List<UUID> playersVanished = new ArrayList<UUID>();
    public static boolean isVanished(Player player) { return playersVanished.contains(player.getUniqueId()); }

    public static void setVanished(Player player, boolean b) {

        if(b) {

            for(Player online : Bukkit.getServer().getOnlinePlayers()) {
                // Only viewers who both hold utilities.player.staff and are op keep seeing the
                // player; a non-op with the permission is hidden from as well.
                if (online.hasPermission("utilities.player.staff") && online.isOp()) continue;
                online.hidePlayer(player);
            }

            playersVanished.add(player.getUniqueId());
            player.sendMessage(ColorText.translate(FFA.getPlugin().getConfig().getString("Messages.Vanish").replace("%boolean%", ColorText.translate(FFA.getPlugin().getConfig().getString("Configuration.Enabled")))));

        } else {

            // Showing runs for every online player with no permission check, undoing any hide from
            // the enable branch.
            for(Player online : Bukkit.getServer().getOnlinePlayers()) { online.showPlayer(player); }
            playersVanished.remove(player.getUniqueId());
            player.sendMessage(ColorText.translate(FFA.getPlugin().getConfig().getString("Messages.Vanish").replace("%boolean%", ColorText.translate(FFA.getPlugin().getConfig().getString("Configuration.Disabled")))));

        }

    }


}
