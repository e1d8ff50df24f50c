// Stand-in for the Bukkit 1.8 API (no registry serves it): only what the FFA plug-in calls.
package org.bukkit.scheduler;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.plugin.Plugin;

/**
 * Runs tasks on the server's ticks (20 a second, one at a time with everything else). A delay of
 * N ticks runs the task on the N-th tick from now (at least the next one); a timer then every
 * period ticks. A task's exception is printed; a timer goes on.
 */
public class BukkitScheduler {

    private final PrintStream out;
    private final List<BukkitTask> tasks = new ArrayList<BukkitTask>();
    private int nextId = 1;
    private long currentTick;

    public BukkitScheduler(PrintStream out) {
        this.out = out;
    }

    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return add(plugin, task, delay, -1);
    }

    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        return add(plugin, task, delay, Math.max(1, period));
    }

    private BukkitTask add(Plugin plugin, Runnable runnable, long delay, long period) {
        BukkitTask task = new BukkitTask(nextId++, plugin, runnable, currentTick + Math.max(1, delay), period);
        tasks.add(task);
        return task;
    }

    public void cancelTask(int taskId) {
        for (BukkitTask task : tasks) {
            if (task.getTaskId() == taskId) {
                task.cancel();
            }
        }
    }

    public void cancelTasks(Plugin plugin) {
        for (BukkitTask task : tasks) {
            if (task.getOwner() == plugin) {
                task.cancel();
            }
        }
    }

    /** Server side: one tick passes; runs the tasks due. */
    public void tick() {
        currentTick++;
        for (BukkitTask task : new ArrayList<BukkitTask>(tasks)) {
            if (task.cancelled || task.nextTick > currentTick) {
                continue;
            }
            if (task.period > 0) {
                task.nextTick = currentTick + task.period;
            } else {
                task.cancelled = true;
            }
            try {
                task.runnable.run();
            } catch (Throwable t) {
                out.println("* task " + task.getTaskId() + " of " + task.getOwner().getName() + " failed:");
                t.printStackTrace(out);
            }
        }
        for (Iterator<BukkitTask> it = tasks.iterator(); it.hasNext();) {
            if (it.next().cancelled) {
                it.remove();
            }
        }
    }

    public long getCurrentTick() {
        return currentTick;
    }
}
