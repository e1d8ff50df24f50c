// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.event;

/** Something that happened, delivered by the plug-in manager to the listeners' handlers. */
public abstract class Event {

    public String getEventName() {
        return getClass().getSimpleName();
    }
}
