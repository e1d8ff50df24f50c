package me.mirator.ffa.configuration;

/**
 * The saved kit, kept in kit.yml; getConfig() returns the one shared object.
 */
public class KitFile extends ConfigFile {

    private static KitFile instance;

    private KitFile() {
        super("kit.yml");
    }

    /**
     * The object is created on the first call, which also creates kit.yml if it is missing.
     */
    public static KitFile getConfig() {
        if (instance == null) {
            instance = new KitFile();
        }
        return instance;
    }
}
