// Stand-in console server that loads the plug-in jar like a Minecraft server does.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * The server behind the API: one world, the online players, the plug-ins with their commands and
 * listeners, and the ticks (20 a second on a background thread). Ticks and console lines take the
 * same lock, so plug-in code never runs twice at once.
 */
public final class StandinServer implements Server {

    static final String UNKNOWN_COMMAND = "Unknown command. Type \"/help\" for help.";
    static final String INTERNAL_ERROR = "An internal error occurred while attempting to perform this command";
    private static final long TICK_NANOS = 50000000L;

    private final File folder;
    private final PrintStream out;
    private final ReentrantLock lock = new ReentrantLock(true);
    private final World world = new World("world", 0.5, 64, 0.5);
    private final List<StandinPlayer> online = new ArrayList<StandinPlayer>();
    private final Map<String, Set<String>> permissions = new HashMap<String, Set<String>>();
    private final Map<String, Integer> playTicks = new HashMap<String, Integer>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
    private final List<ChildFirstLoader> loaders = new ArrayList<ChildFirstLoader>();
    private final PluginManager pluginManager;
    private final BukkitScheduler scheduler;
    private final ScoreboardManager scoreboards = new ScoreboardManager();
    private final ConsoleSender console = new ConsoleSender(this);
    private int maxPlayers = 20;
    private volatile long ticks;
    private volatile boolean running;
    private Thread ticker;

    StandinServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        this.pluginManager = new PluginManager(out);
        this.scheduler = new BukkitScheduler(out);
    }

    /** Prints one line of output, colour codes shown as &x. */
    void print(String line) {
        out.println(Text.show(line));
    }

    PrintStream out() {
        return out;
    }

    ReentrantLock lock() {
        return lock;
    }

    World world() {
        return world;
    }

    // ---- Server

    @Override
    public Collection<StandinPlayer> getOnlinePlayers() {
        return Collections.unmodifiableList(new ArrayList<StandinPlayer>(online));
    }

    @Override
    public StandinPlayer getPlayer(String name) {
        // Exact names only, ignoring case; Bukkit's getPlayer(String) also matches the start of a
        // name when no exact match is online.
        for (StandinPlayer player : online) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public Inventory createInventory(InventoryHolder holder, int size, String title) {
        // No check on the size; Bukkit requires a multiple of 9.
        return new Inventory(holder, size, title);
    }

    /** Everyone gets it: printed once as "[broadcast] text". */
    @Override
    public int broadcastMessage(String message) {
        // Printed once whatever the players' permissions; Bukkit sends it to each player holding
        // bukkit.broadcast.user and returns how many received it.
        print("[broadcast] " + message);
        return online.size();
    }

    @Override
    public World getWorld(String name) {
        // Case matters here, while Bukkit looks worlds up by name ignoring case.
        return world.getName().equals(name) ? world : null;
    }

    @Override
    public List<World> getWorlds() {
        return Collections.singletonList(world);
    }

    @Override
    public ScoreboardManager getScoreboardManager() {
        return scoreboards;
    }

    @Override
    public int getMaxPlayers() {
        return maxPlayers;
    }

    void setMaxPlayers(int maxPlayers) {
        this.maxPlayers = maxPlayers;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }

    // ---- permissions and play time, kept by name (also before a join and after a quit)

    boolean hasPermission(String name, boolean op, String node) {
        Set<String> granted = permissions.get(name.toLowerCase(Locale.ROOT));
        return op || (granted != null && granted.contains(node));
    }

    void grant(String name, String node, boolean grant) {
        String key = name.toLowerCase(Locale.ROOT);
        if (!permissions.containsKey(key)) {
            permissions.put(key, new HashSet<String>());
        }
        if (grant) {
            permissions.get(key).add(node);
        } else {
            permissions.get(key).remove(node);
        }
    }

    int getPlayTicks(String name) {
        Integer t = playTicks.get(name.toLowerCase(Locale.ROOT));
        return t == null ? 0 : t;
    }

    // ---- commands

    /** Runs "label args..." for the sender, as typed after the slash. */
    boolean dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        String label = words[0].toLowerCase(Locale.ROOT);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        PluginCommand command = label.isEmpty() ? null : commands.get(label);
        if (command == null || !pluginManager.isPluginEnabled(command.getPlugin())) {
            sender.sendMessage(UNKNOWN_COMMAND);
            return false;
        }
        try {
            // No permission check runs before the executor, since registerCommands does not read a
            // command's permission key; Bukkit refuses a sender who lacks that permission.
            if (command.getExecutor().onCommand(sender, command, label, args)) {
                return true;
            }
            if (!command.getUsage().isEmpty()) {
                for (String usage : command.getUsage().replace("<command>", label).split("\n")) {
                    sender.sendMessage(usage);
                }
            }
        } catch (Throwable t) {
            sender.sendMessage(INTERNAL_ERROR);
            print("* /" + commandLine.trim() + " by " + sender.getName() + " failed:");
            t.printStackTrace(out);
        }
        return false;
    }

    private void registerCommands(Plugin plugin) {
        String prefix = plugin.getName().toLowerCase(Locale.ROOT) + ":";
        for (Map.Entry<String, Map<String, Object>> entry : plugin.getDescription().getCommands().entrySet()) {
            Map<String, Object> props = entry.getValue();
            List<String> aliases = new ArrayList<String>();
            Object declared = props.get("aliases");
            if (declared instanceof List) {
                for (Object alias : (List<?>) declared) {
                    aliases.add(String.valueOf(alias));
                }
            } else if (declared != null) {
                aliases.add(String.valueOf(declared));
            }
            PluginCommand command = new PluginCommand(entry.getKey(), plugin, text(props.get("usage")), aliases);
            String name = entry.getKey().toLowerCase(Locale.ROOT);
            putIfAbsent(name, command);
            commands.put(prefix + name, command);
            for (String alias : aliases) {
                putIfAbsent(alias.toLowerCase(Locale.ROOT), command);
            }
        }
    }

    private void putIfAbsent(String label, PluginCommand command) {
        if (!commands.containsKey(label)) {
            commands.put(label, command);
        }
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    // ---- players coming, talking, dying and going

    /** Logs the player in (refused when full, unless a listener allows it), then the join. */
    StandinPlayer join(String name, boolean op) {
        if (getPlayer(name) != null) {
            print("* " + name + " is already online");
            return null;
        }
        StandinPlayer player = new StandinPlayer(this, name, op, world.getSpawnLocation());
        boolean full = online.size() >= maxPlayers;
        PlayerLoginEvent login = new PlayerLoginEvent(player,
                full ? PlayerLoginEvent.Result.KICK_FULL : PlayerLoginEvent.Result.ALLOWED,
                full ? "The server is full!" : "");
        pluginManager.callEvent(login);
        if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
            print("* " + name + " refused: " + login.getKickMessage());
            return null;
        }
        online.add(player);
        player.setOnline(true);
        PlayerJoinEvent join = new PlayerJoinEvent(player, "\u00a7e" + name + " joined the game.");
        pluginManager.callEvent(join);
        if (player.isOnline() && notEmpty(join.getJoinMessage())) {
            broadcastMessage(join.getJoinMessage());
        }
        return player;
    }

    void quit(StandinPlayer player) {
        if (!player.isOnline()) {
            return;
        }
        PlayerQuitEvent quit = new PlayerQuitEvent(player, "\u00a7e" + player.getName() + " left the game.");
        pluginManager.callEvent(quit);
        player.closeInventory();
        online.remove(player);
        player.setOnline(false);
        if (notEmpty(quit.getQuitMessage())) {
            broadcastMessage(quit.getQuitMessage());
        }
    }

    void kick(StandinPlayer player, String reason) {
        if (!player.isOnline()) {
            return;
        }
        PlayerKickEvent kick = new PlayerKickEvent(player, reason);
        pluginManager.callEvent(kick);
        if (kick.isCancelled()) {
            return;
        }
        print("* " + player.getName() + " kicked: " + kick.getReason());
        quit(player);
    }

    /** A command when it starts with "/", else chat: broadcast in the event's format unless cancelled. */
    void chat(StandinPlayer player, String message) {
        if (!player.isOnline()) {
            return;
        }
        if (message.startsWith("/")) {
            dispatch(player, message.substring(1));
            return;
        }
        AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, message);
        // Fired on the calling thread under the server lock; on a real server a player's chat
        // fires this event on an asynchronous thread.
        pluginManager.callEvent(chat);
        if (!chat.isCancelled()) {
            broadcastMessage(String.format(chat.getFormat(), player.getDisplayName(), chat.getMessage()));
        }
    }

    /** The death (message broadcast, inventory, armour and effects gone), then the respawn. */
    void die(StandinPlayer victim, StandinPlayer killer) {
        victim.setKiller(killer);
        victim.setHealth(0);
        String message = killer == null ? victim.getName() + " died"
                : victim.getName() + " was slain by " + killer.getName();
        PlayerDeathEvent death = new PlayerDeathEvent(victim, message);
        pluginManager.callEvent(death);
        if (notEmpty(death.getDeathMessage())) {
            broadcastMessage(death.getDeathMessage());
        }
        // Inventory and armour are wiped rather than dropped, as they would be on a real server.
        victim.getInventory().clear();
        victim.getInventory().setArmorContents(null);
        victim.clearEffects();
        victim.closeInventory();
        if (!victim.isOnline()) {
            return;
        }
        // The respawn follows at once; on a real server it waits until the client chooses to
        // respawn.
        PlayerRespawnEvent respawn = new PlayerRespawnEvent(victim, world.getSpawnLocation());
        pluginManager.callEvent(respawn);
        victim.moveTo(respawn.getRespawnLocation() == null ? world.getSpawnLocation() : respawn.getRespawnLocation());
        victim.setHealth(victim.getMaxHealth());
        print("* " + victim.getName() + " respawned at " + Text.where(victim.getLocation()));
    }

    private static boolean notEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    // ---- ticks

    long ticks() {
        return ticks;
    }

    boolean isRunning() {
        return running;
    }

    /** One tick: play time and effects of the online players, then the scheduler's due tasks. */
    void tick() {
        ticks++;
        for (StandinPlayer player : new ArrayList<StandinPlayer>(online)) {
            String key = player.getName().toLowerCase(Locale.ROOT);
            playTicks.put(key, getPlayTicks(key) + 1);
            player.tickEffects();
        }
        scheduler.tick();
    }

    void startTicker() {
        running = true;
        ticker = new Thread(new Runnable() {
            @Override
            public void run() {
                runTicks();
            }
        }, "standin-ticks");
        ticker.setDaemon(true);
        ticker.start();
    }

    private void runTicks() {
        long next = System.nanoTime();
        while (running) {
            next += TICK_NANOS;
            long delay = next - System.nanoTime();
            if (delay > 0) {
                try {
                    Thread.sleep(delay / 1000000L, (int) (delay % 1000000L));
                } catch (InterruptedException e) {
                    return;
                }
            } else if (-delay > 40 * TICK_NANOS) {
                next = System.nanoTime(); // far behind (a long line): no burst of catch-up ticks
            }
            lock.lock();
            try {
                if (running) {
                    tick();
                }
            } catch (Throwable t) {
                print("* a tick failed:");
                t.printStackTrace(out);
            } finally {
                lock.unlock();
            }
        }
    }

    /** Called without the lock: ends the tick thread. */
    void stopTicker() {
        running = false;
        Thread thread = ticker;
        if (thread != null && thread != Thread.currentThread()) {
            thread.interrupt();
            try {
                thread.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // ---- plug-ins

    /** WorldEdit, created and enabled at start, before the plug-in is loaded. */
    void loadWorldEdit() {
        Map<String, Object> yml = new LinkedHashMap<String, Object>();
        yml.put("name", "WorldEdit");
        yml.put("main", WorldEditPlugin.class.getName());
        yml.put("version", "6.1-standin");
        Map<String, Object> cmds = new LinkedHashMap<String, Object>();
        cmds.put("/pos1", Collections.singletonMap("description", "Sets the first corner where you stand"));
        cmds.put("/pos2", Collections.singletonMap("description", "Sets the second corner where you stand"));
        yml.put("commands", cmds);
        PluginDescriptionFile description = new PluginDescriptionFile(yml);
        JavaPlugin plugin = create(WorldEditPlugin.class, new PluginContext(this, description,
                new File(new File(folder, "plugins"), "WorldEdit"), null));
        pluginManager.addPlugin(plugin);
        registerCommands(plugin);
        plugin.onLoad();
        pluginManager.enablePlugin(plugin);
    }

    /**
     * Loads a plug-in jar or classes folder: plugin.yml, its own class loader, data folder
     * plugins/NAME/, commands; then onLoad and onEnable. Throws when it can't be loaded (an
     * exception in onEnable is printed and leaves the plug-in disabled instead).
     */
    Plugin loadPlugin(File location) throws IOException, ReflectiveOperationException {
        if (!location.exists()) {
            throw new IOException("no plug-in at " + location);
        }
        ChildFirstLoader loader = new ChildFirstLoader(location.toURI().toURL(), getClass().getClassLoader());
        URL yml = loader.findResource("plugin.yml");
        if (yml == null) {
            loader.close();
            throw new IOException(location + " holds no plugin.yml");
        }
        PluginDescriptionFile description;
        URLConnection connection = yml.openConnection();
        connection.setUseCaches(false);
        InputStream in = connection.getInputStream();
        try {
            description = new PluginDescriptionFile(in);
        } finally {
            in.close();
        }
        // Each depend must already be loaded, and this method does not look at softdepend; Bukkit
        // sorts the plug-ins it loads by their depend and softdepend lists.
        for (String depend : description.getDepend()) {
            if (pluginManager.getPlugin(depend) == null) {
                loader.close();
                throw new IllegalStateException(description.getName() + " needs " + depend + ", which is not loaded");
            }
        }
        if (pluginManager.getPlugin(description.getName()) != null) {
            loader.close();
            throw new IllegalStateException(description.getName() + " is loaded already");
        }
        loaders.add(loader);
        Class<? extends JavaPlugin> main = Class.forName(description.getMain(), true, loader).asSubclass(JavaPlugin.class);
        JavaPlugin plugin = create(main, new PluginContext(this, description,
                new File(new File(folder, "plugins"), description.getName()), loader.findResource("config.yml")));
        pluginManager.addPlugin(plugin);
        registerCommands(plugin);
        plugin.onLoad();
        print("* enabling " + description.getFullName());
        pluginManager.enablePlugin(plugin);
        return plugin;
    }

    private JavaPlugin create(Class<? extends JavaPlugin> main, PluginContext context) {
        PluginContext.NEXT.set(context);
        try {
            Constructor<? extends JavaPlugin> constructor = main.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + main.getName(), e);
        } finally {
            PluginContext.NEXT.remove();
        }
    }

    /** Disables the plug-ins, newest first, and closes their class loaders. */
    void shutdown() {
        Plugin[] plugins = pluginManager.getPlugins();
        for (int i = plugins.length - 1; i >= 0; i--) {
            pluginManager.disablePlugin(plugins[i]);
        }
        for (ChildFirstLoader loader : loaders) {
            try {
                loader.close();
            } catch (IOException e) {
                e.printStackTrace(out);
            }
        }
        loaders.clear();
    }
}
