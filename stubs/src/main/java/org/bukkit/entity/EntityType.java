package org.bukkit.entity;

// Stand-in for Bukkit's EntityType.
public enum EntityType {
	ZOMBIE, COW, PIG, PLAYER, MINECART;

	public boolean isAlive() { return this != MINECART; }
}
