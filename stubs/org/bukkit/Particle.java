// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit;

public enum Particle {
	/**
	 * Far fewer constants than Bukkit's Particle enum.
	 */
	FLAME, HEART, CLOUD, PORTAL, NOTE, LAVA, END_ROD, CRIT, DRAGON_BREATH, SPIT
}
