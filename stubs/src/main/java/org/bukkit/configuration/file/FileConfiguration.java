package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's FileConfiguration: dotted paths over nested sections.
public class FileConfiguration {
	protected Map<String, Object> root = new LinkedHashMap<>();

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public boolean contains(String path) { return get(path) != null; }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public double getDouble(String path) { return get(path) instanceof Number number ? number.doubleValue() : 0; }

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++)
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		if (value == null)
			section.remove(keys[keys.length - 1]);
		else
			section.put(keys[keys.length - 1], value);
	}

	/**
	 * Default SnakeYAML style, not Bukkit's block style.
	 */
	public void save(File file) throws IOException { Files.writeString(file.toPath(), new Yaml().dump(root)); }
}
