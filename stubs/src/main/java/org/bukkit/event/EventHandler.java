// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a listener method that receives the event of its one parameter's type. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {

    /** Handlers run from LOWEST to MONITOR. */
    EventPriority priority() default EventPriority.NORMAL;

    /** When true, the handler is skipped for an event already cancelled. */
    boolean ignoreCancelled() default false;
}
