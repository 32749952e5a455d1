package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.inventory.EquipmentSlot;

// Stand-in for Bukkit's PlayerInteractEntityEvent.
public record PlayerInteractEntityEvent(Player getPlayer, Entity getRightClicked, EquipmentSlot getHand) {
}
