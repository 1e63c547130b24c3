// Stand-in for the Bukkit API, which no registry here serves: the base of a plug-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	private Path config;
	private FileConfiguration values;

	public void init(Server server, Path dataFolder) {
		this.server = server;
		config = dataFolder.resolve("config.yml");
	}

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public Server getServer() { return server; }
	public Command getCommand(String name) { return server.getCommand(name); }

	public void saveDefaultConfig() {
		if (Files.exists(config)) return;
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.createDirectories(config.getParent());
			Files.copy(in, config);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (values == null) reloadConfig();
		return values;
	}

	public void reloadConfig() {
		// A missing or unreadable file throws here, while Bukkit logs the error and keeps an empty
		// config.
		try {
			values = new FileConfiguration(new Yaml().load(Files.readString(config)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
