// Stand-in for the game's ResourceKey.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;

public final class ResourceKey<T> {
	/**
	 * Keys stay in this map for good; the game's intern cache holds its keys weakly.
	 */
	private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
	private final Identifier registry;
	private final Identifier identifier;

	private ResourceKey(Identifier registry, Identifier identifier) {
		this.registry = registry;
		this.identifier = identifier;
	}

	@SuppressWarnings("unchecked")
	private static <T> ResourceKey<T> intern(Identifier registry, Identifier identifier) {
		return (ResourceKey<T>) VALUES.computeIfAbsent(registry + "/" + identifier, k -> new ResourceKey<>(registry, identifier));
	}

	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier identifier) {
		return intern(registry.identifier, identifier);
	}

	public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier identifier) { return intern(Identifier.parse("root"), identifier); }
	public Identifier identifier() { return identifier; }
	public Identifier registry() { return registry; }

	@Override
	public String toString() { return "ResourceKey[" + registry + " / " + identifier + "]"; }
}
