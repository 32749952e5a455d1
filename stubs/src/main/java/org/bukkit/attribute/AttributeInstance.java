package org.bukkit.attribute;

// Stand-in for Bukkit's AttributeInstance.
public class AttributeInstance {
	/**
	 * Holds a base value only, without Bukkit's modifiers.
	 */
	private double baseValue;

	public double getBaseValue() { return baseValue; }
	public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
}
