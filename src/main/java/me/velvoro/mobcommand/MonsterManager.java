/*
 * Keeps the in-memory list of command monsters and mirrors it to the "Monsters" config file.
 * Construction loads each numbered entry, spawning a frozen, named, invulnerable entity when its
 * world is loaded and holding the raw section otherwise. Listeners call HasMonster and
 * RightClickEntity per event. SaveMonsters rewrites the whole section and despawns each live
 * monster, so the next load respawns them from file.
 */
package me.velvoro.mobcommand;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class MonsterManager {
	
	/**
	 * Live monsters in spawn order; this order sets their indexes on the next save.
	 */
	private List<CommandMonster> monsters = new ArrayList<CommandMonster>();
	/**
	 * Raw config values of entries whose world was missing at load, written back after the live
	 * ones.
	 */
	private List<Object> unloadedMonsters = new ArrayList<Object>();
	
	public MonsterManager() {
		LoadMonsters();
	}
	
	//Load all the monsters saved in the ConfigManager
	private void LoadMonsters() {
		if (!ConfigManager.isFileLoaded("Monsters")) 
			ConfigManager.load("Monsters");
		FileConfiguration monsterSave = ConfigManager.get("Monsters");
		
		// Entries must be numbered from 0 without gaps; reading stops at the first missing index,
		// so with keys 0, 1 and 3 only two load.
		for (int i = 0;monsterSave.contains("Monsters." + i);i++) {
			String entityName = monsterSave.getString("Monsters." + i + ".EntityName");
			String commandLine = monsterSave.getString("Monsters." + i + ".CommandLine");
			String customName = monsterSave.getString("Monsters." + i + ".CustomName");

			String worldName = monsterSave.getString("Monsters." + i + ".World");
			double x = monsterSave.getDouble("Monsters." + i + ".X");
			double y = monsterSave.getDouble("Monsters." + i + ".Y");
			double z = monsterSave.getDouble("Monsters." + i + ".Z");
			float yaw = (float) monsterSave.getDouble("Monsters." + i + ".Yaw");
			float pitch = (float) monsterSave.getDouble("Monsters." + i + ".Pitch");
			
			World world = Bukkit.getWorld(worldName);
			// Entries whose world is not loaded are kept as they are, and the next save writes them back.
			if (world != null) {
				Location location = new Location(world, x, y, z, yaw, pitch);
				
				// EntityType.valueOf throws for an unknown or missing saved name, which aborts the
				// rest of the load.
				AddNewMonster(EntityType.valueOf(entityName), commandLine, location, customName);
			}
			else
				unloadedMonsters.add(monsterSave.get("Monsters." + i));
		}
	}
	
	private Entity SpawnMonster(Location loc, EntityType entityType, String customName) {
		Entity entity = loc.getWorld().spawnEntity(loc, entityType);
		entity.getLocation().setYaw(loc.getYaw());
		entity.getLocation().setPitch(loc.getPitch());
		entity.setSilent(true);
		entity.setCustomName(customName);
		entity.setCustomNameVisible(true);
		
		// Only living entities get attributes. Movement speed 0 and knockback resistance 1 keep
		// them in place, and setRemoveWhenFarAway(false) stops distance despawning.
		if(entity instanceof LivingEntity) {
			LivingEntity monster = (LivingEntity) entity;
			monster.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.0D);
			monster.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(1D);
			monster.setCollidable(false);
			monster.setInvulnerable(true);
			monster.setRemoveWhenFarAway(false);
		}
		return entity;
	}
	
	private CommandMonster GetMonsterByEntity(Entity entity) {
		// Linear scan by unique id, which a chunk reload keeps; returns null when the entity is not a tracked monster.
		return monsters.stream().filter(monster -> monster.GetEntity().getUniqueId().equals(entity.getUniqueId())).findFirst().orElse(null);
	}
	
	//Saves all monsters in the ConfigManager, and removes the existing monsters
	public void SaveMonsters() {
		FileConfiguration monsterSave = ConfigManager.get("Monsters");
		// Clearing first drops stale indexes: after removing one of three monsters, a leftover
		// entry 2 would otherwise reload.
		monsterSave.set("Monsters", null);
		
		for (int i = 0;i < monsters.size();i++) {
			CommandMonster monster = monsters.get(i);
			Entity entity = monster.GetEntity();
			
			monsterSave.set("Monsters." + i + ".EntityName", entity.getType().toString());
			monsterSave.set("Monsters." + i + ".CommandLine", monster.GetCommandLine());
			monsterSave.set("Monsters." + i + ".CustomName", monster.GetCustomName());
			
			monsterSave.set("Monsters." + i + ".World", entity.getWorld().getName());
			monsterSave.set("Monsters." + i + ".X", entity.getLocation().getX());
			monsterSave.set("Monsters." + i + ".Y", entity.getLocation().getY());
			monsterSave.set("Monsters." + i + ".Z", entity.getLocation().getZ());
			monsterSave.set("Monsters." + i + ".Yaw", entity.getLocation().getYaw());
			monsterSave.set("Monsters." + i + ".Pitch", entity.getLocation().getPitch());
			// Despawned after its data is written, so the next load spawns a fresh copy rather
			// than a duplicate.
			entity.remove();
		}
		// Unloaded entries follow the live ones: with 3 live and 2 unloaded, they land at indexes
		// 3 and 4, keeping the numbering gapless.
		for (int i = 0;i < unloadedMonsters.size();i++)
			monsterSave.set("Monsters." + (monsters.size() + i), unloadedMonsters.get(i));
		ConfigManager.save("Monsters");
	}
	
	//Executes command from the monster, and replaces %Player% with the name of a player
	public void RightClickEntity(Entity entity, Player player) {
		CommandMonster monster = GetMonsterByEntity(entity);
		if (monster != null) {
			// replaceAll treats %Player% as a regex; the command then runs as the clicking player,
			// with that player's permissions.
			String commandLine = monster.GetCommandLine().replaceAll("%Player%", player.getName());
			player.performCommand(commandLine);
		}
	}
	
	//Adds new monster
	public void AddNewMonster(EntityType entityType, String commandLine, Location location, String customName) {
		Entity entity = SpawnMonster(location, entityType, customName);
		monsters.add(new CommandMonster(entity, commandLine));
	}
	
	public void RemoveMonster(Entity entity) {
		CommandMonster monster = GetMonsterByEntity(entity);
		if (monster != null) {
			monsters.remove(monster);
			entity.remove();
		}
	}
	
	public boolean HasMonster(Entity entity) {
		if (GetMonsterByEntity(entity) != null) 
			return true;
		return false;
	}
}
