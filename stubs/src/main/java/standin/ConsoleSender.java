// Stand-in console server that loads the plug-in jar like a Minecraft server does.
package standin;

import org.bukkit.command.ConsoleCommandSender;

/** The console: an operator; what it is told is printed as "[console] text". */
final class ConsoleSender implements ConsoleCommandSender {

    private final StandinServer server;

    ConsoleSender(StandinServer server) {
        this.server = server;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[console] " + message);
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }

    @Override
    public boolean hasPermission(String permission) {
        return true;
    }

    @Override
    public boolean isOp() {
        return true;
    }
}
