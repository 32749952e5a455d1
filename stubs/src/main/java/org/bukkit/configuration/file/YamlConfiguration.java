package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's YamlConfiguration.
public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (FileReader reader = new FileReader(file)) {
			// Malformed YAML throws; Bukkit would log it instead.
			Map<String, Object> root = new Yaml().load(reader);
			if (root != null)
				config.root = root;
		} catch (IOException e) {
		}
		return config;
	}
}
