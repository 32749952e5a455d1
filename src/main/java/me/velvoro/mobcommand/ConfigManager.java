package me.velvoro.mobcommand;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

// Keeps named YAML files, each as <name>.yml in the plug-in's data folder.
public class ConfigManager {
	
	private static Map<String, FileConfiguration> _files = new HashMap<String, FileConfiguration>();
	
	public static boolean isFileLoaded(String name) {
		return _files.containsKey(name);
	}
	
	// Gives an empty configuration when the file is not there yet.
	public static void load(String name) {
		_files.put(name, YamlConfiguration.loadConfiguration(new File(JavaPlugin.getPlugin(Main.class).getDataFolder(), name + ".yml")));
	}
	
	public static FileConfiguration get(String name) {
		return _files.get(name);
	}
	
	public static void save(String name) {
		File folder = JavaPlugin.getPlugin(Main.class).getDataFolder();
		folder.mkdirs();
		try {
			_files.get(name).save(new File(folder, name + ".yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
