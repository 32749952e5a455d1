package org.bukkit.command;

// Stand-in for Bukkit's PluginCommand.
public class PluginCommand extends Command {
	private CommandExecutor executor;

	/**
	 * Null until set; Bukkit's defaults to the owning plugin.
	 */
	public CommandExecutor getExecutor() { return executor; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
