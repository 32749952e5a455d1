package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

// Stand-in for Bukkit's EntityDamageEvent.
public class EntityDamageEvent {
	private Entity entity;
	private boolean cancelled;

	/**
	 * Holds no damage or cause.
	 */
	public EntityDamageEvent(Entity entity) { this.entity = entity; }

	public Entity getEntity() { return entity; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
