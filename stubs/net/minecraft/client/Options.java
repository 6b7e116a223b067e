// Stand-in for the game's Options.
package net.minecraft.client;

public class Options {
	/**
	 * Holds only the jump key here; the game's Options holds every key mapping and setting.
	 */
	public final KeyMapping keyJump = new KeyMapping();
}
