// Stand-in console server that loads the plug-in jar like a Minecraft server does.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

/**
 * The console server: starts a stand-in Minecraft server (world "world", the plug-in WorldEdit,
 * ticks 20 a second), loads a plug-in like a real server, and runs console lines ("help" lists
 * them). Everything goes to the given PrintStream: a player's messages as "[Name] text", broadcasts
 * as "[broadcast] text", the console's as "[console] text", what happens in the world as "* ...";
 * colour codes appear as &x.
 */
public final class Console {

    private final StandinServer server;
    private final Lines lines;
    private Plugin plugin;
    private boolean stopped;

    /** Starts the server in that folder (created when missing); it becomes Bukkit.getServer(). */
    public Console(File serverFolder, PrintStream out) {
        serverFolder.mkdirs();
        server = new StandinServer(serverFolder, out);
        lines = new Lines(server);
        Bukkit.setServer(server);
        server.lock().lock();
        try {
            server.loadWorldEdit();
        } finally {
            server.lock().unlock();
        }
        server.startTicker();
    }

    /**
     * Loads and enables a plug-in jar or classes folder (with plugin.yml), data folder
     * serverFolder/plugins/NAME/. Throws IllegalStateException when it can't be loaded; an exception
     * in its onEnable is printed and leaves it disabled.
     */
    public void load(File pluginJarOrClassesDir) {
        server.lock().lock();
        try {
            plugin = server.loadPlugin(pluginJarOrClassesDir);
        } catch (Exception e) {
            server.print("* could not load " + pluginJarOrClassesDir + ":");
            e.printStackTrace(server.out());
            throw new IllegalStateException("could not load " + pluginJarOrClassesDir, e);
        } finally {
            server.lock().unlock();
        }
    }

    /** Runs one console line; "wait" lets the time pass without holding the server. */
    public void line(String text) {
        String line = text == null ? "" : text.trim();
        String[] words = line.split("\\s+");
        if (stopped) {
            server.print("* the server has stopped");
        } else if (words[0].equalsIgnoreCase("stop") && words.length == 1) {
            stop();
        } else if (words[0].equalsIgnoreCase("wait")) {
            waitLine(words);
        } else {
            server.lock().lock();
            try {
                lines.run(line);
            } catch (RuntimeException e) {
                server.print("* the line failed: " + line);
                e.printStackTrace(server.out());
            } finally {
                server.lock().unlock();
            }
        }
    }

    /** Real time passes; returns once at least 20 ticks a second have run too. */
    private void waitLine(String[] words) {
        double seconds;
        try {
            seconds = words.length == 2 ? Double.parseDouble(words[1]) : -1;
        } catch (NumberFormatException e) {
            seconds = -1;
        }
        if (seconds < 0 || Double.isNaN(seconds) || Double.isInfinite(seconds)) {
            server.print("* usage: " + Lines.USAGE.get("wait"));
            return;
        }
        long targetTick = server.ticks() + Math.round(seconds * 20);
        long end = System.nanoTime() + (long) (seconds * 1e9);
        try {
            long left;
            while ((left = end - System.nanoTime()) > 0) {
                Thread.sleep(Math.max(1, left / 1000000L));
            }
            long giveUp = System.nanoTime() + 10000000000L;
            while (server.ticks() < targetTick && server.isRunning() && System.nanoTime() < giveUp) {
                Thread.sleep(5);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Disables the plug-ins and ends the ticks; later lines are refused. */
    public void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        server.lock().lock();
        try {
            server.shutdown();
        } finally {
            server.lock().unlock();
        }
        server.stopTicker();
        server.print("* server stopped");
    }

    public boolean isStopped() {
        return stopped;
    }

    /** The server (also Bukkit.getServer() while this console is the latest one). */
    public Server getServer() {
        return server;
    }

    /** The loaded plug-in (its classes come from its own class loader), or null before load. */
    public Plugin getPlugin() {
        return plugin;
    }

    /** Args: the plug-in jar, then the server folder (default "server"). Reads lines until stop. */
    public static void main(String[] args) throws IOException {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: java -jar standin-server.jar PLUGIN.jar [SERVER_FOLDER]");
            System.exit(2);
        }
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        Console console = new Console(new File(args.length > 1 ? args[1] : "server"), out);
        try {
            console.load(new File(args[0]));
        } catch (IllegalStateException e) {
            console.stop();
            System.exit(1);
        }
        out.println("* ready; type help for the lines, stop to end");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (!console.isStopped() && (line = in.readLine()) != null) {
            console.line(line);
        }
        console.stop();
    }
}
