package me.mirator.ffa;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.Console;

/**
 * Test helper: the plug-in started through the stand-in console server, as
 * `java -jar stubs/target/standin-server.jar target/FFA.jar` starts it, in a server folder of its own.
 * The server gives the plug-in a class loader of its own, so each server starts with fresh static state.
 */
public class ConsoleServer {

    /**
     * Collects everything the server prints; output() reads it and clears it.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final File folder;
    private final Console console;

    public ConsoleServer() {
        this(temporaryFolder());
    }

    public ConsoleServer(File folder) {
        this.folder = folder;
        // Autoflush, so each printed line reaches the buffer at once.
        this.console = new Console(folder, new PrintStream(out, true));
    }

    /** Writes plugins/FFA/config.yml before the start; keys it leaves out keep the plug-in's defaults. */
    public ConsoleServer config(String yaml) throws IOException {
        // The plug-in folder does not exist before the first start, so it is created here.
        file("config.yml").getParentFile().mkdirs();
        Files.write(file("config.yml").toPath(), yaml.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** Loads the plug-in's compiled classes and plugin.yml like the server loads its jar. */
    public String start() {
        // The folder path is relative to the working directory, and the classes must be compiled
        // before tests run.
        console.load(new File("target/classes"));
        return output();
    }

    /** Types the lines into the console; returns all that was printed since the last call. */
    public String run(String... lines) {
        for (String line : lines) {
            console.line(line);
        }
        return output();
    }

    public File file(String name) {
        return new File(folder, "plugins/FFA/" + name);
    }

    public String read(String name) throws IOException {
        return new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.UTF_8);
    }

    public File getFolder() {
        return folder;
    }

    public void stop() {
        console.stop();
    }

    private static File temporaryFolder() {
        try {
            return Files.createTempDirectory("ffa-server").toFile();
        } catch (IOException exception) {
            // Wrapped as unchecked, so the no-argument constructor needs no throws clause.
            throw new UncheckedIOException(exception);
        }
    }

    private String output() {
        // Reading and resetting under the stream's lock keeps a line written in between from being
        // lost.
        synchronized (out) {
            String text = out.toString();
            out.reset();
            return text;
        }
    }
}
