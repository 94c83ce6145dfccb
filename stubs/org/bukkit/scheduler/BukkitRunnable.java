// Stand-in for Bukkit's BukkitRunnable, run on the stand-in server's ticks.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    public void cancel() {
        Bukkit.getServer().tasks.remove(this);
    }

    public void runTaskLater(JavaPlugin plugin, long delay) {
        runTaskTimer(plugin, delay, 0L);
    }

    /**
     * Scheduling twice adds a second entry; Bukkit throws instead.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        this.delay = delay;
        this.period = period;
        Bukkit.getServer().tasks.add(this);
    }

    public long delay;
    public long period;
}
