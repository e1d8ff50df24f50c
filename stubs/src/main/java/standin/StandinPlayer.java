// Stand-in console server that loads the plug-in jar like a Minecraft server does.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.Statistic;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

/** A player of the console server; what it is told is printed as "[Name] text". */
public final class StandinPlayer implements Player {

    private final StandinServer server;
    private final String name;
    private final UUID uuid;
    private final boolean op;
    private final PlayerInventory inventory = new PlayerInventory(this);
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
    private final Set<UUID> hidden = new HashSet<UUID>();
    private boolean online;
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    private double health = 20;
    private int maximumNoDamageTicks = 20;
    private Player killer;
    private Inventory open;
    private Scoreboard scoreboard;

    StandinPlayer(StandinServer server, String name, boolean op, Location location) {
        this.server = server;
        this.name = name;
        this.op = op;
        this.uuid = uuidOf(name);
        this.location = location.clone();
    }

    /** The same UUID for the same name, every time (as an offline-mode server makes them). */
    public static UUID uuidOf(String name) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    // ---- server side

    void setOnline(boolean online) {
        this.online = online;
    }

    void moveTo(Location to) {
        this.location = to.clone();
    }

    void setKiller(Player killer) {
        this.killer = killer;
    }

    void clearEffects() {
        effects.clear();
    }

    /** One tick: every effect loses a tick; those at zero are gone. */
    void tickEffects() {
        for (Iterator<Map.Entry<PotionEffectType, PotionEffect>> it = effects.entrySet().iterator(); it.hasNext();) {
            Map.Entry<PotionEffectType, PotionEffect> entry = it.next();
            PotionEffect effect = entry.getValue();
            int left = effect.getDuration() - 1;
            if (left <= 0) {
                it.remove();
            } else {
                entry.setValue(new PotionEffect(effect.getType(), left, effect.getAmplifier()));
            }
        }
    }

    // ---- CommandSender

    @Override
    public void sendMessage(String message) {
        if (online) {
            server.print("[" + name + "] " + message);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasPermission(String permission) {
        return server.hasPermission(name, op, permission);
    }

    @Override
    public boolean isOp() {
        return op;
    }

    // ---- Entity

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public boolean teleport(Location to) {
        // Always succeeds and fires no PlayerTeleportEvent, unlike Bukkit, where a listener can
        // cancel the teleport and the call then returns false.
        location = to.clone();
        server.print("* " + name + " teleported to " + Text.where(location)
                + (location.getWorld() == null ? "" : " " + location.getWorld().getName()));
        return true;
    }

    @Override
    public boolean teleport(Entity destination) {
        return teleport(destination.getLocation());
    }

    // ---- LivingEntity

    @Override
    public double getHealth() {
        return health;
    }

    @Override
    public void setHealth(double health) {
        // Values out of range are clamped, and 0 does not kill; CraftBukkit throws
        // IllegalArgumentException outside 0 to getMaxHealth() and kills the player at 0.
        this.health = Math.max(0, Math.min(getMaxHealth(), health));
    }

    @Override
    public double getMaxHealth() {
        // Fixed at 20; Bukkit's maximum can be changed with setMaxHealth.
        return 20;
    }

    @Override
    public int getMaximumNoDamageTicks() {
        return maximumNoDamageTicks;
    }

    @Override
    public void setMaximumNoDamageTicks(int ticks) {
        this.maximumNoDamageTicks = ticks;
    }

    @Override
    public Player getKiller() {
        return killer;
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        return addPotionEffect(effect, false);
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect, boolean force) {
        if (effects.containsKey(effect.getType()) && !force) {
            return false;
        }
        effects.put(effect.getType(), effect);
        return true;
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    @Override
    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    @Override
    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<PotionEffect>(effects.values());
    }

    // ---- HumanEntity

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    @Override
    public void setItemInHand(ItemStack item) {
        inventory.setItemInHand(item);
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public void setGameMode(GameMode mode) {
        this.gameMode = mode;
    }

    @Override
    public void openInventory(Inventory inventory) {
        // No InventoryOpenEvent is fired here, and closeInventory fires no InventoryCloseEvent;
        // Bukkit fires both.
        open = inventory;
        server.print("* " + name + " opened " + inventory.getTitle());
    }

    @Override
    public void closeInventory() {
        if (open != null) {
            Inventory was = open;
            open = null;
            server.print("* " + name + " closed " + was.getTitle());
        }
    }

    @Override
    public Inventory getOpenInventory() {
        // Null when nothing is open; Bukkit's getOpenInventory returns an InventoryView, the
        // player's own crafting view when no other is open.
        return open;
    }

    // ---- Player

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public Player getPlayer() {
        return this;
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    @Override
    public void kickPlayer(String reason) {
        server.kick(this, reason);
    }

    @Override
    public void chat(String message) {
        server.chat(this, message);
    }

    @Override
    public boolean canSee(Player player) {
        return !hidden.contains(player.getUniqueId());
    }

    @Override
    public void hidePlayer(Player player) {
        hidden.add(player.getUniqueId());
    }

    @Override
    public void showPlayer(Player player) {
        hidden.remove(player.getUniqueId());
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        if (online) {
            server.print("* " + name + " hears " + sound);
        }
    }

    @Override
    public int getStatistic(Statistic statistic) {
        // Only play time is counted and every other statistic is 0, where Bukkit keeps them all.
        return statistic == Statistic.PLAY_ONE_TICK ? server.getPlayTicks(name) : 0;
    }

    /**
     * Does nothing; Bukkit resends the inventory to the client.
     */
    @Override
    public void updateInventory() {
    }

    @Override
    public Scoreboard getScoreboard() {
        return scoreboard != null ? scoreboard : server.getScoreboardManager().getMainScoreboard();
    }

    @Override
    public void setScoreboard(Scoreboard scoreboard) {
        if (scoreboard == null) {
            throw new IllegalArgumentException("scoreboard cannot be null");
        }
        this.scoreboard = scoreboard;
    }

    @Override
    public String toString() {
        return "StandinPlayer{" + name + "}";
    }
}
