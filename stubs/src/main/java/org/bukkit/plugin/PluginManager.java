// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.plugin;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

/**
 * The loaded plug-ins and their listeners. Events go to every @EventHandler method whose parameter
 * type fits, LOWEST priority first (registration order within a priority); a handler with
 * ignoreCancelled skips cancelled events; a handler's exception is printed and the others still run.
 */
public class PluginManager {

    private final PrintStream out;
    private final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();
    private final Set<Plugin> enabled = new HashSet<Plugin>();
    private final List<Registration> handlers = new ArrayList<Registration>();

    public PluginManager(PrintStream out) {
        this.out = out;
    }

    /**
     * Bukkit throws IllegalPluginAccessException when the plug-in is not enabled. This stub
     * registers the handlers anyway, and callEvent skips them until the plug-in is enabled.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        Set<String> seen = new HashSet<String>();
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                EventHandler annotation = method.getAnnotation(EventHandler.class);
                Class<?>[] params = method.getParameterTypes();
                if (annotation == null || method.isBridge() || method.isSynthetic() || params.length != 1
                        || !Event.class.isAssignableFrom(params[0])) {
                    continue;
                }
                if (!seen.add(method.getName() + "(" + params[0].getName() + ")")) {
                    continue; // overridden in a subclass: registered once, from the subclass
                }
                method.setAccessible(true);
                insert(new Registration(listener, method, params[0], annotation.priority(),
                        annotation.ignoreCancelled(), plugin));
            }
        }
    }

    private void insert(Registration registration) {
        int at = handlers.size();
        while (at > 0 && handlers.get(at - 1).priority.ordinal() > registration.priority.ordinal()) {
            at--;
        }
        handlers.add(at, registration);
    }

    public void callEvent(Event event) {
        for (Registration r : new ArrayList<Registration>(handlers)) {
            if (!r.type.isInstance(event) || !enabled.contains(r.plugin)) {
                continue;
            }
            if (r.ignoreCancelled && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
                continue;
            }
            try {
                r.method.invoke(r.listener, event);
            } catch (InvocationTargetException e) {
                out.println("* could not pass " + event.getEventName() + " to " + r.plugin.getName() + ":");
                e.getCause().printStackTrace(out);
            } catch (IllegalAccessException e) {
                e.printStackTrace(out);
            }
        }
    }

    /** The plug-in of that name (exact, else ignoring case), or null. */
    public Plugin getPlugin(String name) {
        // Bukkit looks the name up exactly; the ignore-case fallback exists only in this stub.
        Plugin plugin = plugins.get(name);
        if (plugin == null) {
            for (Plugin p : plugins.values()) {
                if (p.getName().equalsIgnoreCase(name)) {
                    return p;
                }
            }
        }
        return plugin;
    }

    public Plugin[] getPlugins() {
        return plugins.values().toArray(new Plugin[0]);
    }

    /** Server side: a plug-in just loaded. */
    public void addPlugin(Plugin plugin) {
        plugins.put(plugin.getName(), plugin);
    }

    public boolean isPluginEnabled(Plugin plugin) {
        return enabled.contains(plugin);
    }

    /** Marks it enabled and runs onEnable; if that throws, the trace is printed and it is disabled. */
    public void enablePlugin(Plugin plugin) {
        if (!enabled.add(plugin)) {
            return;
        }
        try {
            plugin.onEnable();
        } catch (Throwable t) {
            out.println("* error while enabling " + plugin.getName() + ":");
            t.printStackTrace(out);
            disablePlugin(plugin);
        }
    }

    /** Runs onDisable, then drops its listeners and its scheduled tasks. */
    public void disablePlugin(Plugin plugin) {
        if (!enabled.contains(plugin)) {
            return;
        }
        try {
            plugin.onDisable();
        } catch (Throwable t) {
            out.println("* error while disabling " + plugin.getName() + ":");
            t.printStackTrace(out);
        }
        enabled.remove(plugin);
        for (int i = handlers.size() - 1; i >= 0; i--) {
            if (handlers.get(i).plugin == plugin) {
                handlers.remove(i);
            }
        }
        plugin.getServer().getScheduler().cancelTasks(plugin);
    }

    private static final class Registration {
        final Listener listener;
        final Method method;
        final Class<?> type;
        final EventPriority priority;
        final boolean ignoreCancelled;
        final Plugin plugin;

        Registration(Listener listener, Method method, Class<?> type, EventPriority priority,
                boolean ignoreCancelled, Plugin plugin) {
            this.listener = listener;
            this.method = method;
            this.type = type;
            this.priority = priority;
            this.ignoreCancelled = ignoreCancelled;
            this.plugin = plugin;
        }
    }
}
