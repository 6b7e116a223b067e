// Stand-in for the game's Music.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

/**
 * Holds only an identifier; the game's Music holds a sound holder and a delay range.
 */
public record Music(Identifier sound) {}
