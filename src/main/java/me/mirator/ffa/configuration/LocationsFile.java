package me.mirator.ffa.configuration;

/**
 * Spawn and claim locations, kept in locations.yml; getConfig() returns the one shared object.
 */
public class LocationsFile extends ConfigFile {

    private static LocationsFile instance;

    private LocationsFile() {
        super("locations.yml");
    }

    /**
     * The object is created on the first call, which also creates locations.yml if it is missing.
     */
    public static LocationsFile getConfig() {
        if (instance == null) {
            instance = new LocationsFile();
        }
        return instance;
    }
}
