// Stand-in for the game's BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class BuiltInRegistries {
	private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static synchronized <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) {
		// Creates any unknown registry empty, unlike the game's fixed set.
		return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>(key));
	}
}
