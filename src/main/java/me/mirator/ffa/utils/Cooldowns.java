package me.mirator.ffa.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Named cooldowns, each holding an expiry time per player UUID, kept in memory only.
 */
public class Cooldowns {

    /**
     * Static, so cooldowns are shared across the whole plug-in and are lost when it unloads.
     */
    private static final Map<String, Map<UUID, Long>> cooldowns = new HashMap<>();

    /**
     * Registers an empty cooldown under the name; an existing one with that name is kept.
     */
    public static void createCooldown(String name) {
        // Without this check, a second call would wipe the times already stored under the name.
        if (!cooldowns.containsKey(name)) {
            cooldowns.put(name, new HashMap<UUID, Long>());
        }
    }
}
