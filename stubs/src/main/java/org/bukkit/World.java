package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;

// Stand-in for Bukkit's World.
public class World {
	private String name;
	private List<Entity> entities = new ArrayList<>();
	private int lastId;

	public World(String name) { this.name = name; }

	public String getName() { return name; }
	public List<Entity> getEntities() { return entities; }
	/**
	 * Ids count from 1 per world; absent from Bukkit's World.
	 */
	public int nextEntityId() { return ++lastId; }

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = type.isAlive() ? new LivingEntity(type, location) : new Entity(type, location);
		entities.add(entity);
		return entity;
	}
}
