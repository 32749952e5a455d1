/*
 * Pairs a spawned entity with the command line run when a player right-clicks it; the custom name
 * is read live from the entity.
 */
package me.velvoro.mobcommand;

import org.bukkit.entity.Entity;

public class CommandMonster {
	
	private Entity _entity;
	private String _commandLine;
	
	public CommandMonster(Entity entity, String commandLine) {
		_entity = entity;
		_commandLine = commandLine;
	}
	
	public Entity GetEntity() {
		return _entity;
	}
	
	public String GetCustomName() {
		return _entity.getCustomName();
	}
	
	public String GetCommandLine() {
		return _commandLine;
	}

}
