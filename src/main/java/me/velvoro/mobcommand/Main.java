/*
 * Plugin entry point that builds one MonsterManager, registers itself as the event listener and
 * wires up the two commands. Its handlers cancel any damage dealt to or by a tracked monster and
 * turn off collision for joining players. A main-hand right-click either removes the clicked
 * entity, for players listed in monsterRemoveMode, or runs the monster's command. Monsters are
 * saved and despawned on disable.
 */
package me.velvoro.mobcommand;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.velvoro.mobcommand.commands.AddMonsterCommand;
import me.velvoro.mobcommand.commands.RemoveMonsterCommand;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	private MonsterManager _monsterManager;
	/**
	 * Ids of players toggled into remove mode by RemoveMonsterCommand, which edits this list
	 * directly; it starts empty on each enable.
	 */
	public List<UUID> monsterRemoveMode;
	
	@Override
	public void onEnable() {
		_monsterManager = new MonsterManager();
		monsterRemoveMode = new ArrayList<UUID>();
		
		getServer().getPluginManager().registerEvents(this, this);
		
		getCommand("AddMonsterCommand").setExecutor(new AddMonsterCommand(_monsterManager));
		getCommand("RemoveMonsterCommand").setExecutor(new RemoveMonsterCommand(this));
	}
	
	@Override
	public void onDisable() {
		_monsterManager.SaveMonsters();
	}

	@EventHandler
	public void OnEntityDamage(EntityDamageEvent event) { 
		if (_monsterManager.HasMonster(event.getEntity())) 
			event.setCancelled(true);
	}
	
	@EventHandler
	public void OnJoin(PlayerJoinEvent event) {
		event.getPlayer().setCollidable(false);
	}
	
	@EventHandler
	public void OnEntityDamageByEntity(EntityDamageByEntityEvent event) {
		if (_monsterManager.HasMonster(event.getEntity()) || _monsterManager.HasMonster(event.getDamager()))
			event.setCancelled(true);
	}
	
	@EventHandler
	public void OnEntityInteract(PlayerInteractEntityEvent event) {
		// Only the main hand is handled, so a right-click that also fires for the off hand acts
		// once.
		if (event.getHand().equals(EquipmentSlot.HAND)) {
			Entity entity = event.getRightClicked();
			
			// In remove mode, RemoveMonster leaves untracked entities alone, and no command runs.
			if (monsterRemoveMode.contains(event.getPlayer().getUniqueId())) 
				_monsterManager.RemoveMonster(entity);
			else
				if (_monsterManager.HasMonster(entity)) 
					_monsterManager.RightClickEntity(entity, event.getPlayer());
		}
	}
}
