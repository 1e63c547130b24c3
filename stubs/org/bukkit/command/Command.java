// Stand-in for the Bukkit API, which no registry here serves: a command that plugin.yml declares.
package org.bukkit.command;

/**
 * Bukkit's Command is abstract, and setTabCompleter lives on PluginCommand. This stub is concrete
 * and carries only the usage and the completer.
 */
public class Command {
	private final String usage;
	private TabCompleter completer;

	public Command(String usage) { this.usage = usage; }
	public String getUsage() { return usage; }
	public TabCompleter getTabCompleter() { return completer; }
	public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
}
