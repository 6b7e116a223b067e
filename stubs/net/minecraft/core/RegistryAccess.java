// Stand-in for the game's RegistryAccess.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	@SuppressWarnings("unchecked")
	public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		// Never throws; an unknown key gets a new empty registry.
		return (Registry<T>) BuiltInRegistries.get((ResourceKey) key);
	}
}
