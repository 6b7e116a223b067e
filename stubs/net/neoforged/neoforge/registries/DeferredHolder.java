// Stand-in for the game's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<? extends Registry<R>> registryKey;
	private final Identifier id;
	private T value;

	protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, Identifier id) {
		this.registryKey = registryKey;
		this.id = id;
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, Identifier id) {
		return new DeferredHolder<>(registryKey, id);
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		if (value == null)
			value = (T) BuiltInRegistries.get(registryKey).getValue(id);
		if (value == null)
			throw new IllegalStateException("Registry object not present: " + id);
		return value;
	}

	@Override
	public R value() { return get(); }

	@Override
	public boolean is(Identifier id) { return this.id.equals(id); }
	public Identifier getId() { return id; }
	public ResourceKey<R> getKey() { return ResourceKey.create(registryKey, id); }
}
