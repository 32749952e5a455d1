package org.bukkit.attribute;

// Stand-in for Bukkit's Attribute.
public enum Attribute {
	GENERIC_MOVEMENT_SPEED, GENERIC_KNOCKBACK_RESISTANCE
}
