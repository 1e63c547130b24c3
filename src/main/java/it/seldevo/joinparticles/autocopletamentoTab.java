/*
 * Offers "reload" as the only completion of the first argument while what was typed is a prefix of
 * it, and nothing otherwise.
 */
package it.seldevo.joinparticles;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class autocopletamentoTab implements TabCompleter{

	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {
		if (args.length == 1 && "reload".startsWith(args[0])) {
			return List.of("reload");
		}
		return List.of();
	}
}
