// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/** A task handed to the scheduler. */
public class BukkitTask {

    private final int taskId;
    private final Plugin owner;
    final Runnable runnable;
    final long period;
    long nextTick;
    boolean cancelled;

    BukkitTask(int taskId, Plugin owner, Runnable runnable, long nextTick, long period) {
        this.taskId = taskId;
        this.owner = owner;
        this.runnable = runnable;
        this.nextTick = nextTick;
        this.period = period;
    }

    public int getTaskId() {
        return taskId;
    }

    /**
     * This is package-private here, while Bukkit's getOwner is public.
     */
    Plugin getOwner() {
        return owner;
    }

    /** It won't run again (a task cancelling itself while it runs is fine). */
    public void cancel() {
        cancelled = true;
    }
}
