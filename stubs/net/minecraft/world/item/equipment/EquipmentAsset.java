// Stand-in for the game's EquipmentAsset.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {}
