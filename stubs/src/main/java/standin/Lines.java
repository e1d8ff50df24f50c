// Stand-in console server that loads the plug-in jar like a Minecraft server does.
package standin;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** The console's lines (all but wait and stop, which Console runs itself). Runs under the server lock. */
final class Lines {

    static final Map<String, String> USAGE = new LinkedHashMap<String, String>();

    static {
        USAGE.put("join", "join NAME [op]");
        USAGE.put("quit", "quit NAME");
        USAGE.put("perm", "perm NAME NODE (-NODE takes it away)");
        USAGE.put("maxplayers", "maxplayers N");
        USAGE.put("chat", "NAME: TEXT (chat, or a command when TEXT starts with /)");
        USAGE.put("command", "/COMMAND [ARGS] (the console runs it)");
        USAGE.put("give", "give NAME MATERIAL [AMOUNT] [DURABILITY]");
        USAGE.put("hold", "hold NAME SLOT (0-8)");
        USAGE.put("move", "move NAME X Y Z");
        USAGE.put("hit", "hit NAME TARGET");
        USAGE.put("kill", "kill NAME TARGET (NAME kills TARGET, who respawns)");
        USAGE.put("use", "use NAME [TARGET] (right-click with the held item)");
        USAGE.put("click", "click NAME SLOT [left|right|middle|shift_left|shift_right]");
        USAGE.put("close", "close NAME");
        USAGE.put("place", "place NAME");
        USAGE.put("break", "break NAME");
        USAGE.put("wait", "wait SECONDS (decimals allowed)");
        USAGE.put("look", "look NAME");
        USAGE.put("help", "help");
        USAGE.put("stop", "stop");
    }

    private final StandinServer server;

    Lines(StandinServer server) {
        this.server = server;
    }

    void run(String text) {
        if (text.isEmpty() || text.startsWith("#")) {
            return;
        }
        if (text.startsWith("/")) {
            server.dispatch(server.getConsoleSender(), text.substring(1));
            return;
        }
        String[] w = text.split("\\s+");
        if (w[0].length() > 1 && w[0].endsWith(":")) {
            StandinPlayer player = online(w[0].substring(0, w[0].length() - 1));
            String said = text.substring(w[0].length()).trim();
            if (player != null && said.isEmpty()) {
                usage("chat");
            } else if (player != null) {
                player.chat(said);
            }
            return;
        }
        String verb = w[0].toLowerCase(Locale.ROOT);
        if (!USAGE.containsKey(verb) || verb.equals("chat") || verb.equals("command")) {
            server.print("* unknown line: " + text + " (type help for the lines)");
            return;
        }
        try {
            if (!run(verb, w)) {
                usage(verb);
            }
        } catch (NumberFormatException e) {
            usage(verb);
        }
    }

    /** False when the words don't fit the line's usage. */
    private boolean run(String verb, String[] w) {
        if (verb.equals("help")) {
            server.print("* the console's lines:");
            for (String usage : USAGE.values()) {
                server.print("*   " + usage);
            }
            return true;
        }
        if (verb.equals("join")) {
            if (w.length == 2 || (w.length == 3 && w[2].equalsIgnoreCase("op"))) {
                server.join(w[1], w.length == 3);
                return true;
            }
            return false;
        }
        if (verb.equals("perm")) {
            if (w.length != 3) {
                return false;
            }
            boolean grant = !w[2].startsWith("-");
            String node = grant ? w[2] : w[2].substring(1);
            server.grant(w[1], node, grant);
            server.print("* " + w[1] + (grant ? " has " : " no longer has ") + node);
            return true;
        }
        if (verb.equals("maxplayers")) {
            if (w.length != 2) {
                return false;
            }
            server.setMaxPlayers(Integer.parseInt(w[1]));
            server.print("* max players: " + server.getMaxPlayers());
            return true;
        }
        if (w.length < 2) {
            return false;
        }
        StandinPlayer player = online(w[1]);
        if (player == null) {
            return true;
        }
        if (verb.equals("quit") && w.length == 2) {
            server.quit(player);
        } else if (verb.equals("give") && w.length >= 3 && w.length <= 5) {
            give(player, w);
        } else if (verb.equals("hold") && w.length == 3) {
            int slot = Integer.parseInt(w[2]);
            if (slot < 0 || slot > 8) {
                return false;
            }
            // Only the held slot changes here and no PlayerItemHeldEvent is fired; on a real
            // server a player switching slots fires that event, and a listener can cancel it.
            player.getInventory().setHeldItemSlot(slot);
            server.print("* " + player.getName() + " holds slot " + slot + ": " + Text.item(player.getItemInHand()));
        } else if (verb.equals("move") && w.length == 5) {
            move(player, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
        } else if (verb.equals("hit") && w.length == 3) {
            hit(player, w[2]);
        } else if (verb.equals("kill") && w.length == 3) {
            StandinPlayer target = online(w[2]);
            if (target != null) {
                server.die(target, player);
            }
        } else if (verb.equals("use") && (w.length == 2 || w.length == 3)) {
            use(player, w.length == 3 ? w[2] : null);
        } else if (verb.equals("click") && (w.length == 3 || w.length == 4)) {
            return click(player, Integer.parseInt(w[2]), w.length == 4 ? w[3] : "left");
        } else if (verb.equals("close") && w.length == 2) {
            if (player.getOpenInventory() == null) {
                server.print("* " + player.getName() + " has no inventory open");
            }
            player.closeInventory();
        } else if (verb.equals("place") && w.length == 2) {
            // Both block lines only fire the event and print, leaving the world unchanged whether
            // or not it is cancelled; a real server places or removes a block.
            BlockPlaceEvent place = new BlockPlaceEvent(player);
            server.getPluginManager().callEvent(place);
            server.print(place.isCancelled() ? "* cancelled" : "* " + player.getName() + " placed a block");
        } else if (verb.equals("break") && w.length == 2) {
            BlockBreakEvent broke = new BlockBreakEvent(player);
            server.getPluginManager().callEvent(broke);
            server.print(broke.isCancelled() ? "* cancelled" : "* " + player.getName() + " broke a block");
        } else if (verb.equals("look") && w.length == 2) {
            Look.print(server, player);
        } else {
            return false;
        }
        return true;
    }

    private void give(StandinPlayer player, String[] w) {
        Material material = Material.getMaterial(w[2].toUpperCase(Locale.ROOT));
        if (material == null || material == Material.AIR) {
            server.print("* unknown material: " + w[2]);
            return;
        }
        int amount = w.length > 3 ? Integer.parseInt(w[3]) : 1;
        short durability = w.length > 4 ? Short.parseShort(w[4]) : 0;
        PlayerInventory inventory = player.getInventory();
        int slot = inventory.firstEmpty();
        if (slot < 0) {
            server.print("* " + player.getName() + "'s inventory is full");
            return;
        }
        inventory.setItem(slot, new ItemStack(material, amount, durability));
        server.print("* " + player.getName() + " got " + Text.item(inventory.getItem(slot)) + " in slot " + slot);
    }

    private void move(StandinPlayer player, double x, double y, double z) {
        Location from = player.getLocation();
        Location to = new Location(from.getWorld(), x, y, z, from.getYaw(), from.getPitch());
        PlayerMoveEvent move = new PlayerMoveEvent(player, from, to);
        server.getPluginManager().callEvent(move);
        if (!move.isCancelled() && move.getTo() != null) {
            player.moveTo(move.getTo());
        }
        server.print("* " + player.getName() + " at " + Text.where(player.getLocation()));
    }

    private void hit(StandinPlayer player, String targetName) {
        StandinPlayer target = online(targetName);
        if (target == null) {
            return;
        }
        // Each hit deals a flat 1.0, lowered straight from health with no armour reduction and no
        // no-damage ticks between hits; a real server reduces damage by armour and limits repeated
        // hits during the target's no-damage ticks.
        EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(player, target, 1.0);
        server.getPluginManager().callEvent(hit);
        if (hit.isCancelled()) {
            server.print("* " + player.getName() + " hits " + target.getName() + ": cancelled");
            return;
        }
        target.setHealth(target.getHealth() - hit.getDamage());
        server.print("* " + player.getName() + " hits " + target.getName() + ": health " + Text.num(target.getHealth()));
        if (target.getHealth() <= 0) {
            server.die(target, player);
        }
    }

    private void use(StandinPlayer player, String targetName) {
        String held = player.getItemInHand().getType().name();
        if (targetName == null) {
            PlayerInteractEvent use = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR);
            server.getPluginManager().callEvent(use);
            server.print("* " + player.getName() + " used " + held + (use.isCancelled() ? ": cancelled" : ""));
            return;
        }
        StandinPlayer target = online(targetName);
        if (target != null) {
            PlayerInteractEntityEvent use = new PlayerInteractEntityEvent(player, target);
            server.getPluginManager().callEvent(use);
            server.print("* " + player.getName() + " used " + held + " on " + target.getName()
                    + (use.isCancelled() ? ": cancelled" : ""));
        }
    }

    /**
     * A click in the open inventory, or the own one (slots 36-39 its armour) when none is open. With one
     * open, the raw slots past it reach the own inventory as a window numbers them: 27 main slots, then the hotbar.
     */
    private boolean click(StandinPlayer player, int raw, String button) {
        ClickType type;
        try {
            type = ClickType.valueOf(button.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return false;
        }
        Inventory inventory = player.getOpenInventory() != null ? player.getOpenInventory() : player.getInventory();
        int slots = inventory.getSize() + (inventory instanceof PlayerInventory ? 4 : 36);
        if (raw < 0 || raw >= slots) {
            server.print("* slot " + raw + " is not in " + inventory.getTitle() + " (0 to " + (slots - 1) + ")");
            return true;
        }
        Inventory clicked = raw < inventory.getSize() ? inventory : player.getInventory();
        int own = raw - inventory.getSize();
        int slot = clicked == inventory ? raw : own < 27 ? own + 9 : own - 27;
        ItemStack current = clicked.getItem(slot);
        InventoryClickEvent click = new InventoryClickEvent(player, inventory, slot, raw, type, current);
        server.getPluginManager().callEvent(click);
        if (click.isCancelled()) {
            server.print("* click cancelled");
            return true;
        }
        // Any click a listener does not cancel empties the slot, whatever the click type; a real
        // server moves the stack to the cursor or elsewhere depending on the click.
        clicked.setItem(slot, null);
        server.print("* " + player.getName() + " took " + Text.item(current));
        return true;
    }

    private StandinPlayer online(String name) {
        StandinPlayer player = server.getPlayer(name);
        if (player == null) {
            server.print("* " + name + " is not online");
        }
        return player;
    }

    private void usage(String verb) {
        server.print("* usage: " + USAGE.get(verb));
    }
}
