// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	/**
	 * Returns nothing, unlike Bukkit's version, which returns the scheduled task.
	 */
	public void runTaskLater(JavaPlugin plugin, long delay) { plugin.getServer().runTaskLater(this, delay); }
}
