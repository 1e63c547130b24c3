// Stand-in for the Minecraft server that loads the plug-in, which is not rebuilt here; main is the start.
package org.bukkit;

import java.io.InputStream;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private long now;
	private JavaPlugin plugin;

	public PluginManager getPluginManager() { return pluginManager; }
	public CommandSender getConsoleSender() { return System.out::println; }
	public Command getCommand(String name) { return commands.get(name); }
	/**
	 * Bukkit schedules through getScheduler(). Here tasks wait in a map keyed by the runnable, so
	 * scheduling the same runnable again replaces its due tick.
	 */
	public void runTaskLater(Runnable task, long delay) { tasks.put(task, now + delay); }

	public void load(Path pluginsFolder) throws Exception {
		Map<String, Object> description;
		try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		((Map<String, Map<String, String>>) description.get("commands"))
				.forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, pluginsFolder.resolve((String) description.get("name")));
		plugin.onEnable();
	}

	public Player join(String... permissions) throws Exception {
		Player player = new Player(Set.of(permissions));
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void tick(long n) {
		for (long end = now + n; now < end;) {
			now++;
			List<Runnable> due = tasks.keySet().stream().filter(task -> tasks.get(task) <= now).toList();
			tasks.keySet().removeAll(due);
			due.forEach(Runnable::run);
		}
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		if (!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.getUsage().replace("<command>", words[0]));
		}
	}

	public List<String> tabComplete(CommandSender sender, String line) {
		String[] words = line.split(" ", -1);
		Command command = commands.get(words[0]);
		// With no completer set there is none to ask, while Bukkit falls back to the plugin's own
		// onTabComplete.
		return command.getTabCompleter().onTabComplete(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(Path.of("plugins"));
		Player player = server.join(args);
		server.tick(40);
		server.dispatch(player, "joinparticles reload");
		System.out.println(server.tabComplete(player, "joinparticles r"));
		server.plugin.onDisable();
	}
}
