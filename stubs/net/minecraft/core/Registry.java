// Stand-in for the game's Registry.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.Identifier;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, T> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> ids = new IdentityHashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

	public T register(Identifier id, T value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate id " + id + " in " + key.identifier());
		byId.put(id, value);
		ids.put(value, id);
		return value;
	}

	public T getValue(Identifier id) { return byId.get(id); }
	public Identifier getKey(T value) { return ids.get(value); }
	public Set<Identifier> keySet() { return byId.keySet(); }

	public Holder.Reference<T> getOrThrow(ResourceKey<T> resourceKey) {
		T value = byId.get(resourceKey.identifier());
		if (value == null)
			throw new IllegalStateException("Missing " + resourceKey);
		return new Holder.Reference<>(resourceKey, value);
	}
}
