// Stand-in for the Bukkit API, which no registry here serves. A sender that doesn't say otherwise, like the console, holds every permission.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
	default boolean hasPermission(String permission) { return true; }
}
