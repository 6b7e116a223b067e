// Stand-in for the game's Holder.
package net.minecraft.core;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T value();
	boolean is(Identifier id);

	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
		@Override
		public boolean is(Identifier id) { return key.identifier().equals(id); }
	}
}
