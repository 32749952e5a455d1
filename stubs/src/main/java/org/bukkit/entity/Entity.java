package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.*;

// Stand-in for Bukkit's Entity.
public class Entity {
	private int entityId;
	private UUID uniqueId = UUID.randomUUID();
	private EntityType type;
	private Location location;
	private String customName;
	private boolean customNameVisible, silent, invulnerable;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
		entityId = location.getWorld().nextEntityId();
	}

	public int getEntityId() { return entityId; }
	public UUID getUniqueId() { return uniqueId; }
	public EntityType getType() { return type; }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	/**
	 * Just replaces the location, firing no event and returning nothing, unlike Bukkit's boolean
	 * teleport.
	 */
	public void teleport(Location location) { this.location = location; }
	public String getCustomName() { return customName; }
	public void setCustomName(String customName) { this.customName = customName; }
	public void setCustomNameVisible(boolean customNameVisible) { this.customNameVisible = customNameVisible; }
	public void setSilent(boolean silent) { this.silent = silent; }
	public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
	public void remove() { getWorld().getEntities().remove(this); }

	@Override
	public String toString() {
		return entityId + " " + type + " " + customName + " " + location + " nameShown=" + customNameVisible + " silent=" + silent
				+ " invulnerable=" + invulnerable;
	}
}
