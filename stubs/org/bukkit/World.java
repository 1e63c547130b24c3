// Stand-in for the Bukkit API, which no registry here serves: spawning prints a line.
package org.bukkit;

public class World {
	public void spawnParticle(Particle particle, Location location, int count) {
		System.out.println(count + " " + particle + " at " + location);
	}
}
