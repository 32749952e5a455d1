/*
 * Handles /AddMonsterCommand for players with MC.CreateMonster: it parses an entity type, a
 * one-word custom name and the remaining words as the command, then has MonsterManager spawn the
 * monster at the player's position.
 */
package me.velvoro.mobcommand.commands;

import me.velvoro.mobcommand.MonsterManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class AddMonsterCommand implements CommandExecutor {

	private MonsterManager _monsterManager;
	
	public AddMonsterCommand(MonsterManager monsterManager) {
		_monsterManager = monsterManager;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdName, String[] args) {
		// Returning false makes Bukkit show the command's registered usage message.
		if (!(sender instanceof Player)) 
			return false;
		Player player = (Player) sender;
		if (!cmdName.equalsIgnoreCase("AddMonsterCommand")) 
			return false;
		if (!player.hasPermission("MC.CreateMonster")) 
			return false;
		if (args.length < 3) {
			player.sendMessage(ChatColor.RED + "Usage: " + ChatColor.GOLD + "/AddMonsterCommand <EntityType> <Custom Name> <Command>");
			return false;
		}
		EntityType entityType = null;
		
		try {
			// valueOf matches constant names exactly, so input is upper-cased (zombie becomes
			// ZOMBIE); an unknown name throws and lands in the catch.
			entityType = EntityType.valueOf(args[0].toUpperCase());
			if (entityType == null) {
				player.sendMessage(ChatColor.RED + "No entity found with that name!");
				return false;
			}
		} catch (Exception e) {
			player.sendMessage(ChatColor.RED + "No entity found with that name!");
			return false;
		}
			
		String customName = args[1];
		String commandLine = "";
		
		// Arguments from index 2 are rejoined with single spaces, so /AddMonsterCommand cow Bob
		// say hi gives the command line "say hi".
		for (int i = 2;i < args.length;i++) {
			if (i == 2) 
				commandLine = args[i];
			else
				commandLine += " " + args[i];
		}
		_monsterManager.AddNewMonster(entityType, commandLine, player.getLocation(), customName);
		return true;
	}

}
