// Stand-in for the game's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	/**
	 * Always gives air in this stub, whereas the game gives the block that matches the fluid, such
	 * as water.
	 */
	public BlockState createLegacyBlock() { return Blocks.AIR.defaultBlockState(); }
}
