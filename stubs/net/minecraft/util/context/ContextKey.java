// Stand-in for the game's ContextKey.
package net.minecraft.util.context;

import net.minecraft.resources.Identifier;

public class ContextKey<T> {
	private final Identifier name;

	public ContextKey(Identifier name) { this.name = name; }
}
