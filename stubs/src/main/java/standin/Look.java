// Stand-in console server that loads the plug-in jar like a Minecraft server does.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Team;

/** The console's "look NAME": everything about a player, one fact a line, each line starting "* ". */
final class Look {

    private static final String[] ARMOUR = {"boots", "leggings", "chestplate", "helmet"};
    static final int TAB_ROWS = 20;
    static final int TAB_COLUMNS = 4;

    private Look() {
    }

    static void print(StandinServer server, StandinPlayer player) {
        String name = player.getName();
        server.print("* " + name + " at " + Text.where(player.getLocation()) + " " + player.getWorld().getName()
                + ", game mode " + player.getGameMode() + ", health " + Text.num(player.getHealth()));
        if (player.getActivePotionEffects().isEmpty()) {
            server.print("* " + name + " has no effects");
        }
        for (PotionEffect effect : player.getActivePotionEffects()) {
            server.print("* " + name + " effect " + effect.getType().getName() + " amplifier " + effect.getAmplifier()
                    + ", " + Text.num(effect.getDuration() / 20.0) + " seconds left");
        }
        PlayerInventory inventory = player.getInventory();
        server.print("* " + name + " holds slot " + inventory.getHeldItemSlot());
        if (!items(server, "* " + name + " slot ", inventory)) {
            server.print("* " + name + " has an empty inventory");
        }
        boolean armour = false;
        for (int i = 3; i >= 0; i--) {
            if (!Text.isEmpty(inventory.getArmorContents()[i])) {
                server.print("* " + name + " " + ARMOUR[i] + ": " + Text.item(inventory.getArmorContents()[i]));
                armour = true;
            }
        }
        if (!armour) {
            server.print("* " + name + " wears no armour");
        }
        Inventory open = player.getOpenInventory();
        if (open == null) {
            server.print("* " + name + " has no inventory open");
        } else {
            server.print("* " + name + " has \"" + open.getTitle() + "\" open, " + open.getSize() + " slots");
            items(server, "* " + name + " open slot ", open);
        }
        tab(server, player);
    }

    /** Prints each filled slot; false when all are empty. */
    private static boolean items(StandinServer server, String prefix, Inventory inventory) {
        boolean any = false;
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (!Text.isEmpty(inventory.getItem(slot))) {
                server.print(prefix + slot + ": " + Text.item(inventory.getItem(slot)));
                any = true;
            }
        }
        return any;
    }

    /**
     * The tab list as a 1.8 client draws it: the teams of the player's scoreboard sorted by name,
     * their prefix + suffix filling the left column top to bottom, then middle, right, farRight.
     */
    private static void tab(StandinServer server, StandinPlayer player) {
        List<Team> teams = new ArrayList<Team>(player.getScoreboard().getTeams());
        if (teams.isEmpty()) {
            return;
        }
        Collections.sort(teams, new Comparator<Team>() {
            @Override
            public int compare(Team a, Team b) {
                return a.getName().compareTo(b.getName());
            }
        });
        server.print("* " + player.getName() + " tab list:");
        for (int row = 0; row < TAB_ROWS; row++) {
            StringBuilder line = new StringBuilder("* ");
            for (int column = 0; column < TAB_COLUMNS; column++) {
                int index = column * TAB_ROWS + row;
                if (column > 0) {
                    line.append(" | ");
                }
                if (index < teams.size()) {
                    line.append(teams.get(index).getPrefix()).append(teams.get(index).getSuffix());
                }
            }
            server.print(line.toString());
        }
    }
}
