package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for a Minecraft server, and its plug-in manager: runs one plug-in in the world "world"
// and takes the actions of an operator and of players from its console, one line each.
public class Server extends PluginManager {
	private World world = new World("world");
	private Map<String, Player> players = new HashMap<>();
	private JavaPlugin plugin;

	public Server(File folder, File pluginJar) throws Exception {
		Bukkit.server = this;
		plugin = JavaPlugin.load(pluginJar, folder);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new File(args[0]));
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String line = console.nextLine();
			server.run(line);
			if (line.equals("stop"))
				return;
		}
	}

	public PluginManager getPluginManager() { return this; }
	/**
	 * Only the world named world exists; any other name gives null, as Bukkit does for unloaded
	 * worlds.
	 */
	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
	public JavaPlugin getPlugin() { return plugin; }

	public void run(String line) throws Exception {
		String[] words = line.split(" ");
		Player player = players.get(words.length > 1 ? words[1] : "");
		switch (words[0]) {
		case "join" -> {
			player = new Player(words[1], new Location(world, 0, 64, 0, 0, 0));
			players.put(words[1], player);
			world.getEntities().add(player);
			callEvent(new PlayerJoinEvent(player));
		}
		case "op" -> player.setOp(true);
		case "tp" -> player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
				Double.parseDouble(words[4]), Float.parseFloat(words[5]), Float.parseFloat(words[6])));
		case "click" -> {
			for (EquipmentSlot hand : EquipmentSlot.values())
				callEvent(new PlayerInteractEntityEvent(player, find(words[2]), hand));
		}
		case "hit" -> {
			EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(find(words[1]), find(words[2]));
			callEvent(event);
			System.out.println("damage cancelled: " + event.isCancelled());
		}
		case "list" -> world.getEntities().forEach(System.out::println);
		case "stop" -> plugin.onDisable();
		// Any other line is a player's command: 'Steve /say hi' performs 'say hi', skipping name,
		// space and slash.
		default -> players.get(words[0]).performCommand(line.substring(words[0].length() + 2));
		}
	}

	private Entity find(String key) {
		for (Entity entity : world.getEntities())
			if (key.equals(entity.getEntityId() + "") || entity == players.get(key))
				return entity;
		return null;
	}
}
