// Stand-in console server that loads the plug-in jar like a Minecraft server does.
package standin;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * The plug-in's own class loader: its jar (or classes folder) first, then the server's, so each
 * server gets fresh copies of the plug-in's classes (and static state) even when the same classes
 * are on the class path too. The API (org.bukkit, WorldEdit, snakeyaml, the server) always comes
 * from the server.
 */
final class ChildFirstLoader extends URLClassLoader {

    private static final String[] SERVER_FIRST = {"java.", "javax.", "jdk.", "sun.", "org.bukkit.",
        "com.sk89q.", "standin.", "org.yaml.snakeyaml."};

    ChildFirstLoader(URL pluginLocation, ClassLoader server) {
        super(new URL[] {pluginLocation}, server);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null && !serverFirst(name)) {
                try {
                    loaded = findClass(name);
                } catch (ClassNotFoundException notInPlugin) {
                    loaded = null;
                }
            }
            if (loaded == null) {
                loaded = super.loadClass(name, false);
            }
            if (resolve) {
                resolveClass(loaded);
            }
            return loaded;
        }
    }

    @Override
    public URL getResource(String name) {
        URL own = findResource(name);
        return own != null ? own : super.getResource(name);
    }

    private static boolean serverFirst(String name) {
        for (String prefix : SERVER_FIRST) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
