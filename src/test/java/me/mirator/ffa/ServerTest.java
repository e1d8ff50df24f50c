package me.mirator.ffa;

import org.junit.jupiter.api.AfterEach;

/** Test base: each test gets a console server of its own, stopped after it. */
public abstract class ServerTest {

    /**
     * JUnit makes a new instance per test, so each test gets a fresh server.
     */
    protected ConsoleServer server = new ConsoleServer();

    @AfterEach
    public void stop() {
        server.stop();
    }
}
