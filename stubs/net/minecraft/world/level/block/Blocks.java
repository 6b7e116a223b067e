// Stand-in for the game's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = new Block(BlockBehaviour.Properties.of().noCollission());
	/**
	 * Stone is built without requiring the correct tool for drops, which the game's stone
	 * requires.
	 */
	public static final Block STONE = new Block(BlockBehaviour.Properties.of().strength(1.5f, 6f));
}
