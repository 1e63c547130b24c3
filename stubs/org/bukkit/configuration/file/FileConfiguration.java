// Stand-in for the Bukkit API, which no registry here serves: the values of a loaded config.yml.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Object root;

	public FileConfiguration(Object root) { this.root = root; }

	public String getString(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			// YAML loads a key such as 1: as a number, so keys are compared as text.
			node = !(node instanceof Map<?, ?> map) ? null : map.entrySet().stream()
					.filter(entry -> String.valueOf(entry.getKey()).equals(key))
					.map(Map.Entry::getValue).findFirst().orElse(null);
		}
		// A missing key gives null, with no fallback to the defaults from the jar's config.yml
		// that Bukkit applies.
		return node == null ? null : String.valueOf(node);
	}
}
