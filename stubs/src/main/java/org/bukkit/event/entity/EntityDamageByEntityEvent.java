package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

// Stand-in for Bukkit's EntityDamageByEntityEvent.
public class EntityDamageByEntityEvent extends EntityDamageEvent {
	private Entity damager;

	/**
	 * Takes no cause or damage.
	 */
	public EntityDamageByEntityEvent(Entity damager, Entity entity) {
		super(entity);
		this.damager = damager;
	}

	public Entity getDamager() { return damager; }
}
