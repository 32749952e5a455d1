package org.bukkit.entity;

import static org.bukkit.attribute.Attribute.GENERIC_MOVEMENT_SPEED;

import org.bukkit.Location;
import org.bukkit.attribute.*;

// Stand-in for Bukkit's LivingEntity.
public class LivingEntity extends Entity {
	private AttributeInstance speed = new AttributeInstance(), knockbackResistance = new AttributeInstance();
	private boolean collidable = true, removeWhenFarAway = true;

	public LivingEntity(EntityType type, Location location) {
		super(type, location);
		speed.setBaseValue(0.25);
	}

	/**
	 * Non-speed attributes all give knockback resistance; Bukkit gives null for absent ones.
	 */
	public AttributeInstance getAttribute(Attribute attribute) { return attribute == GENERIC_MOVEMENT_SPEED ? speed : knockbackResistance; }
	public void setCollidable(boolean collidable) { this.collidable = collidable; }
	public void setRemoveWhenFarAway(boolean removeWhenFarAway) { this.removeWhenFarAway = removeWhenFarAway; }

	@Override
	public String toString() {
		return super.toString() + " collidable=" + collidable + " speed=" + speed.getBaseValue() + " knockback="
				+ knockbackResistance.getBaseValue() + " removeWhenFarAway=" + removeWhenFarAway;
	}
}
