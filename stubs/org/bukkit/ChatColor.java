// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit;

public final class ChatColor {
	public static String translateAlternateColorCodes(char alt, String text) {
		// Bukkit's version also lowercases the code letter, but this stub keeps it as typed.
		return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
