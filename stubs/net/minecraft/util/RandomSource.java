// Stand-in for the game's RandomSource.
package net.minecraft.util;

public interface RandomSource {
	/**
	 * Returns an object with no random methods; the game returns a working generator.
	 */
	static RandomSource create() { return new RandomSource() {}; }
}
