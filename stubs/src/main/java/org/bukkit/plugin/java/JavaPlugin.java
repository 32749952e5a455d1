package org.bukkit.plugin.java;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's JavaPlugin and its loading by plugin.yml.
public class JavaPlugin {
	private File dataFolder;
	private Map<String, PluginCommand> commands = new HashMap<>();

	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return Bukkit.getServer(); }
	public File getDataFolder() { return dataFolder; }
	public PluginCommand getCommand(String name) { return commands.get(name.toLowerCase()); }
	/**
	 * Casts the server's single plug-in; Bukkit instead finds the plug-in whose class loader
	 * loaded the given class.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(Bukkit.getServer().getPlugin()); }

	// Creates plugin.yml's main class in a class loader of its own, with its data folder and commands.
	public static JavaPlugin load(File jar, File serverFolder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, JavaPlugin.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(serverFolder, "plugins/" + description.get("name"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet())
			plugin.commands.put(name.toLowerCase(), new PluginCommand());
		return plugin;
	}
}
