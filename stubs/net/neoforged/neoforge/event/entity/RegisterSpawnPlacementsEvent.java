// Stand-in for the game's RegisterSpawnPlacementsEvent.
package net.neoforged.neoforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
	public static final Map<EntityType<?>, SpawnPlacements.SpawnPredicate<?>> PREDICATES = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacementType placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
		// placementType and heightmap are ignored here, while NeoForge stores them; only the
		// predicate is combined and kept.
		SpawnPlacements.SpawnPredicate<T> old = (SpawnPlacements.SpawnPredicate<T>) PREDICATES.get(entityType), rule = old == null || operation == Operation.REPLACE ? predicate
				: operation == Operation.OR ? (type, level, reason, pos, random) -> old.test(type, level, reason, pos, random) || predicate.test(type, level, reason, pos, random)
				: (type, level, reason, pos, random) -> old.test(type, level, reason, pos, random) && predicate.test(type, level, reason, pos, random);
		PREDICATES.put(entityType, rule);
	}

	public enum Operation {
		OR, AND, REPLACE
	}
}
