// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

/** The materials the plug-in and its config use; isBlock() tells placeable blocks from items. */
public enum Material {
    AIR(true), STONE(true), GRASS(true), DIRT(true), COBBLESTONE(true), WOOD(true), GLASS(true),
    PACKED_ICE(true), ICE(true), EMERALD_BLOCK(true), REDSTONE_BLOCK(true),
    BOOK(false), WATCH(false), COMPASS(false), PAPER(false), SKULL_ITEM(false), INK_SACK(false),
    DIAMOND_SWORD(false), IRON_SWORD(false), STONE_SWORD(false), BOW(false), ARROW(false), FISHING_ROD(false),
    GOLDEN_APPLE(false), COOKED_BEEF(false), MUSHROOM_SOUP(false), POTION(false), ENDER_PEARL(false),
    DIAMOND_HELMET(false), DIAMOND_CHESTPLATE(false), DIAMOND_LEGGINGS(false), DIAMOND_BOOTS(false),
    IRON_HELMET(false), IRON_CHESTPLATE(false), IRON_LEGGINGS(false), IRON_BOOTS(false),
    BLAZE_ROD(false), STICK(false);

    private static final Map<String, Material> BY_NAME = new HashMap<String, Material>();

    static {
        for (Material material : values()) {
            BY_NAME.put(material.name(), material);
        }
    }

    private final boolean block;

    Material(boolean block) {
        this.block = block;
    }

    public boolean isBlock() {
        return block;
    }

    /** The material with exactly this name, or null when there is none. */
    public static Material getMaterial(String name) {
        return name == null ? null : BY_NAME.get(name);
    }
}
