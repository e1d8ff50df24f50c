// Stand-in console server that loads the plug-in jar like a Minecraft server does.
package standin;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/** How the console writes things: § as &, numbers without needless decimals, items in one line. */
final class Text {

    private Text() {
    }

    /** Colour codes shown as &x. */
    static String show(String text) {
        return String.valueOf(text).replace('\u00a7', '&');
    }

    /** 64 for 64.0, 0.5, -3.25 (at most two decimals). */
    static String num(double value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
    }

    static String where(Location location) {
        return num(location.getX()) + " " + num(location.getY()) + " " + num(location.getZ());
    }

    static boolean isEmpty(ItemStack item) {
        return item == null || item.getType() == null || item.getType() == Material.AIR;
    }

    /** TYPE xAMOUNT, durability D[, name "N"][, lore ["a", "b"]][, enchantments [NAME LEVEL, ...]]. */
    static String item(ItemStack item) {
        if (isEmpty(item)) {
            return "nothing";
        }
        StringBuilder text = new StringBuilder();
        text.append(item.getType().name()).append(" x").append(item.getAmount());
        text.append(", durability ").append(item.getDurability());
        ItemMeta meta = item.getItemMeta();
        if (meta != null && meta.hasDisplayName()) {
            text.append(", name \"").append(meta.getDisplayName()).append('"');
        }
        if (meta != null && meta.hasLore()) {
            List<String> lore = new ArrayList<String>();
            for (String line : meta.getLore()) {
                lore.add('"' + line + '"');
            }
            text.append(", lore ").append(lore);
        }
        Map<Enchantment, Integer> enchantments = item.getEnchantments();
        if (enchantments != null && !enchantments.isEmpty()) {
            List<String> list = new ArrayList<String>();
            for (Map.Entry<Enchantment, Integer> e : enchantments.entrySet()) {
                list.add(e.getKey().getName() + " " + e.getValue());
            }
            text.append(", enchantments ").append(list);
        }
        return text.toString();
    }
}
