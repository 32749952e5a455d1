package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;

// Stand-in for Bukkit's Player; an op has every permission.
public class Player extends LivingEntity implements CommandSender {
	private String name;
	private boolean op;

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public String getName() { return name; }
	public void setOp(boolean op) { this.op = op; }
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

	// Runs a command that plugin.yml declares.
	public boolean performCommand(String line) {
		System.out.println(name + " issued server command: /" + line);
		String[] words = line.split(" ");
		PluginCommand command = Bukkit.getServer().getPlugin().getCommand(words[0]);
		// Commands outside plugin.yml, such as say, only print and give false; Bukkit would
		// dispatch them.
		return command != null && command.getExecutor().onCommand(this, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
