/*
 * Plugin entry point that loads the configuration, registers commands, listeners and a cooldown,
 * and exposes shared handlers through static getters. onEnable runs a fixed sequence: write or
 * load config.yml, publish this instance as the static plugin, adjust players already online,
 * optionally start the tab list, then register commands, listeners and cooldowns. Commands and
 * listeners reach the shared state through the FFA.getX() methods. Of the handler fields, only
 * spawnHandler, spawnTagListener and effectRestorer are filled in here, all by registerListeners.
 */
package me.mirator.ffa;

import com.mirivan.azazel.Azazel;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;

import java.io.File;
import java.text.DecimalFormat;

import me.mirator.ffa.commands.ClaimCommand;
import me.mirator.ffa.commands.FFACommand;
import me.mirator.ffa.commands.FreezeCommand;
import me.mirator.ffa.commands.HelpCommand;
import me.mirator.ffa.commands.InspectCommand;
import me.mirator.ffa.commands.KillStreakCommand;
import me.mirator.ffa.commands.LocationCommand;
import me.mirator.ffa.commands.PlayTimeCommand;
import me.mirator.ffa.commands.RenameCommand;
import me.mirator.ffa.commands.RepairCommand;
import me.mirator.ffa.commands.SetKitCommand;
import me.mirator.ffa.commands.SetSpawnCommand;
import me.mirator.ffa.commands.SpawnCommand;
import me.mirator.ffa.commands.StaffModeCommand;
import me.mirator.ffa.commands.StatsCommand;
import me.mirator.ffa.commands.StatsManagerCommand;
import me.mirator.ffa.events.EventCommand;
import me.mirator.ffa.events.EventHandler;
import me.mirator.ffa.handlers.FreezeHandler;
import me.mirator.ffa.handlers.KillStreakHandler;
import me.mirator.ffa.handlers.KitHandler;
import me.mirator.ffa.handlers.SpawnHandler;
import me.mirator.ffa.handlers.StaffModeHandler;
import me.mirator.ffa.handlers.StatisticHandler;
import me.mirator.ffa.handlers.StatsManagerHandler;
import me.mirator.ffa.handlers.VanishHandler;
import me.mirator.ffa.listeners.AntiSwearListener;
import me.mirator.ffa.listeners.BuildMapListener;
import me.mirator.ffa.listeners.ChatListener;
import me.mirator.ffa.listeners.ClaimListener;
import me.mirator.ffa.listeners.DeathMessageListener;
import me.mirator.ffa.listeners.DynamicListener;
import me.mirator.ffa.listeners.FreezeListener;
import me.mirator.ffa.listeners.ServerFullListener;
import me.mirator.ffa.listeners.SpawnTagListener;
import me.mirator.ffa.listeners.StaffModeListener;
import me.mirator.ffa.listeners.StatsManagerListener;
import me.mirator.ffa.tab.TabAPI;
import me.mirator.ffa.utils.ColorText;
import me.mirator.ffa.utils.Cooldowns;
import me.mirator.ffa.utils.EffectRestorer;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfigurationOptions;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class FFA extends JavaPlugin implements Listener {

    /**
     * Set in onEnable before anything that calls getPlugin(); a read before that point sees null.
     */
    public static FFA plugin;
    /**
     * Assigned and initialised in registerListeners; SpawnCommand and RepairCommand read it for
     * the spawn-tag check.
     */
    private static SpawnTagListener spawnTagListener;
    private static VanishHandler vanishHandler;
    private static StatisticHandler statisticHandler;
    private static StatsManagerHandler statsManagerHandler;
    /**
     * Assigned and enabled in registerListeners; SpawnCommand looks up pending teleports through
     * it.
     */
    private static SpawnHandler spawnHandler;
    private static FreezeHandler freezeHandler;
    private static KitHandler kitHandler;
    private static EffectRestorer effectRestorer;
    private static KillStreakHandler killStreakHandler;
    private static StaffModeHandler staffModeHandler;
    private static EventHandler eventHandler;
    
    public void onEnable() {
        // Runs first so config.yml exists before the Tab.Enabled lookup below; it works on this
        // instance directly, so it does not need the static field yet.
        this.registerConfiguration();
        FFA.plugin = this;
        getConsoleSender().sendMessage(ColorText.translate("&ePlugin '&7" + this.getDescription().getName() + "&e' has been loaded!"));
        // Covers only players online at enable time, such as after a reload; players who join
        // later are not touched here.
        for (final Player online : Bukkit.getOnlinePlayers()) {
            online.setMaximumNoDamageTicks(17);
        }
        // Goes through getPlugin(), so it depends on the assignment above; a missing key reads as
        // false and no Azazel instance is created.
        if (getPlugin().getConfig().getBoolean("Tab.Enabled")) {
            new Azazel(this, new TabAPI());
        }
        // Commands are registered before listeners, but the executors only read the static
        // handlers when a command runs, after onEnable has returned.
        this.registerCommands();
		this.registerListeners();
		this.registerCooldowns();
    }
    
    public void onDisable() {
        getConsoleSender().sendMessage(ColorText.translate("&cPlugin '&7" + this.getDescription().getName() + "&c' has been unloaded!"));
    }
    
    private static CommandSender getConsoleSender() {
        return Bukkit.getServer().getConsoleSender();
    }
    
    public static FFA getPlugin() {
        return FFA.plugin;
    }
    
    /**
     * Returns the options of the live config, so copyDefaults set through it changes what
     * saveConfig writes.
     */
    public FileConfigurationOptions getFileConfiguration() {
        return this.getConfig().options();
    }

    
    private void registerListeners() {
        final PluginManager manager = Bukkit.getPluginManager();
		manager.registerEvents(new DynamicListener(), this);
		manager.registerEvents(new StatsManagerListener(), this);
		manager.registerEvents(new DeathMessageListener(this), this);
		manager.registerEvents(new AntiSwearListener(), this);
		// Stored for getSpawnHandler and set up through its own enable() instead of a
		// registerEvents call here.
		spawnHandler = new SpawnHandler(this);
		spawnHandler.enable();
		manager.registerEvents(new BuildMapListener(), this);
		manager.registerEvents(new ChatListener(), this);
		manager.registerEvents(new FreezeListener(), this);
		// Stored for getSpawnTagListener and started with init(); the spawn and repair commands
		// query its cooldowns.
		spawnTagListener = new SpawnTagListener(this);
        spawnTagListener.init();
		manager.registerEvents(new ServerFullListener(), this);
		manager.registerEvents(new ClaimListener(), this);
		effectRestorer = new EffectRestorer(this);
		manager.registerEvents(new StaffModeListener(), this);
    }
    
    /**
     * Each name must be declared in the plugin descriptor; getCommand returns null for an
     * undeclared name, so setExecutor would throw and stop the remaining registrations.
     */
    private void registerCommands() {
		this.getCommand("help").setExecutor(new HelpCommand());
        this.getCommand("statsmanager").setExecutor(new StatsManagerCommand());
        this.getCommand("setspawn").setExecutor(new SetSpawnCommand());
        this.getCommand("spawn").setExecutor(new SpawnCommand());
        this.getCommand("freeze").setExecutor(new FreezeCommand());
        this.getCommand("stats").setExecutor(new StatsCommand());
        this.getCommand("killstreak").setExecutor(new KillStreakCommand());
        this.getCommand("setkit").setExecutor(new SetKitCommand());
        this.getCommand("claim").setExecutor(new ClaimCommand());
        this.getCommand("ffa").setExecutor(new FFACommand());
        this.getCommand("staffmode").setExecutor(new StaffModeCommand());
        this.getCommand("rename").setExecutor(new RenameCommand());
        this.getCommand("repair").setExecutor(new RepairCommand());
        this.getCommand("event").setExecutor(new EventCommand());
        this.getCommand("location").setExecutor(new LocationCommand());
        this.getCommand("playtime").setExecutor(new PlayTimeCommand());
        this.getCommand("inspect").setExecutor(new InspectCommand());
    }

    private void registerCooldowns() {
		Cooldowns.createCooldown("request_cooldown");
    }
    
    /**
     * Creates the data folder if needed, then writes config.yml only when it is absent, filling it
     * from the defaults bundled in the plugin jar. Any exception is printed and swallowed, so
     * enabling continues.
     */
    public void registerConfiguration() {
        try {
            if (!this.getDataFolder().exists()) {
                this.getDataFolder().mkdirs();
            }
            final File configuration = new File(this.getDataFolder(), "config.yml");
            if (configuration.exists()) {
                getConsoleSender().sendMessage(ColorText.translate("&aConfig.yml found, loaded!"));
            }
            else {
                this.getFileConfiguration().copyDefaults(true);
                this.saveConfig();
                getConsoleSender().sendMessage(ColorText.translate("&cConfig.yml not found, created!"));
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    
    /**
     * Builds a fresh formatter on each call, so callers never share one instance; the pattern
     * keeps exactly one decimal, for example 3 becomes 3.0 and 1.26 becomes 1.3.
     */
    public DecimalFormat getDecimalFormat() {
        return new DecimalFormat("0.0");
    }
    
    public static VanishHandler getVanishHandler() {
        return vanishHandler;
    }
    
    public static StatisticHandler getStatisticHandler() {
        return statisticHandler;
    }
    
    public static StatsManagerHandler getStatsManagerHandler() {
        return statsManagerHandler;
    }
    
    public static SpawnHandler getSpawnHandler() {
        return spawnHandler;
    }
    
    public static FreezeHandler getFreezeHandler() {
        return freezeHandler;
    }
    
    public static SpawnTagListener getSpawnTagListener() {
        return spawnTagListener;
    }
    
    public static KitHandler getKitHandler() {
        return kitHandler;
    }
    
    public static EffectRestorer getEffectRestorer() {
        return effectRestorer;
    }
    
    public static KillStreakHandler getKillStreakHandler() {
        return killStreakHandler;
    }
    
    /**
     * Looks WorldEdit up by name on each call; ClaimCommand needs it installed, since getPlugin
     * returns null when no plugin of that name is loaded.
     */
    public WorldEditPlugin getWorldEdit() {
        return (WorldEditPlugin)Bukkit.getPluginManager().getPlugin("WorldEdit");
    }
    
    public static StaffModeHandler getStaffModeHandler() {
        return staffModeHandler;
    }
    
    public static EventHandler getEventHandler() {
        return eventHandler;
    }

    /**
     * Console and other non-player senders see everyone, while a player sender is refused a target
     * hidden from it. A null target gives false, so commands report hidden and offline players
     * with the same not-found message.
     */
    public static boolean canSee(CommandSender sender, Player target) {
        return target != null && (!(sender instanceof Player) || ((Player) sender).canSee(target));
    }
}
