// Stand-in for the Bukkit API, which no registry here serves: a player standing at a fixed spot.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public record Player(Set<String> permissions) implements CommandSender {
	/**
	 * Only listed permissions count, whereas Bukkit also grants ops and permission defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public Location getLocation() { return new Location(0.5, 64, 0.5); }
	public World getWorld() { return new World(); }
	public void sendMessage(String message) { System.out.println(message); }
}
