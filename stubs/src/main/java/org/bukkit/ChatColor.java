package org.bukkit;

// Stand-in for Bukkit's ChatColor.
public enum ChatColor {
	RED, GOLD, GREEN, YELLOW;

	@Override
	public String toString() { return "\u00a7" + "c6ae".charAt(ordinal()); }
}
