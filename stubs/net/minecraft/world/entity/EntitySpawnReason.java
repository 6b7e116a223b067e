// Stand-in for the game's EntitySpawnReason.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	NATURAL, SPAWN_ITEM_USE
}
