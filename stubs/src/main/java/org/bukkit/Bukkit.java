package org.bukkit;

// Stand-in for Bukkit's Bukkit.
public class Bukkit {
	/**
	 * Unlike Bukkit, this stub has no setServer, so the field stays null unless code in org.bukkit
	 * assigns it.
	 */
	static Server server;

	public static Server getServer() { return server; }
	public static World getWorld(String name) { return server.getWorld(name); }
}
