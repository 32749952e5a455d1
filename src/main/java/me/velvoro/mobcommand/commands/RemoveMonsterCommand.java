/*
 * Toggles the sender's entry in Main's monsterRemoveMode list, which Main's right-click handler
 * checks to delete tracked monsters instead of running their commands; only players with
 * MC.RemoveMonster can use it.
 */
package me.velvoro.mobcommand.commands;

import me.velvoro.mobcommand.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RemoveMonsterCommand implements CommandExecutor {
	
	private Main _Main;
	
	public RemoveMonsterCommand(Main main) {
		_Main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdName, String[] args) {
		// Console senders have no player id to toggle.
		if (!(sender instanceof Player)) 
			return false;
		Player player = (Player) sender;
		
		if (!player.hasPermission("MC.RemoveMonster"))  
			return false;
		if (!cmdName.equalsIgnoreCase("RemoveMonsterCommand")) 
			return false;
		// Each call flips the mode: a listed player is taken out, otherwise added and told how to
		// leave.
		if (_Main.monsterRemoveMode.contains(player.getUniqueId())) {
			_Main.monsterRemoveMode.remove(player.getUniqueId());
			player.sendMessage(ChatColor.GREEN + "You are now out of the monster remove mode!");
		}
		else {
			_Main.monsterRemoveMode.add(player.getUniqueId());
			player.sendMessage(ChatColor.GREEN + "You are now in the monster remove mode!");
			player.sendMessage(ChatColor.YELLOW + "Click a monster to remove it!");
			player.sendMessage(ChatColor.YELLOW + "Use /RemoveMonsterCommand when you are done!");
		}
		return true;
	}

}
