// Stand-in for the game's Direction.
package net.minecraft.core;

public enum Direction {
	/**
	 * Only two of the six directions.
	 */
	DOWN, UP
}
