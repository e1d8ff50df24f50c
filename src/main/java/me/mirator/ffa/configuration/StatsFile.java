package me.mirator.ffa.configuration;

/**
 * Player stats, kept in stats.yml; getConfig() returns the one shared object.
 */
public class StatsFile extends ConfigFile {

    private static StatsFile instance;

    private StatsFile() {
        super("stats.yml");
    }

    /**
     * The object is created on the first call, which also creates stats.yml if it is missing.
     */
    public static StatsFile getConfig() {
        if (instance == null) {
            instance = new StatsFile();
        }
        return instance;
    }
}
