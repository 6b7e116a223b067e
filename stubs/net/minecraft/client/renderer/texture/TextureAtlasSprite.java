// Stand-in for the game's TextureAtlasSprite.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public class TextureAtlasSprite {
	private final Identifier name;
	public TextureAtlasSprite(Identifier name) { this.name = name; }
	public Identifier name() { return name; }
}
