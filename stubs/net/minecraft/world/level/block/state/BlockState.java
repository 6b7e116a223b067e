// Stand-in for the game's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;
	private final boolean solid;

	public BlockState(Block block, boolean solid) {
		this.block = block;
		this.solid = solid;
	}

	public Block getBlock() { return block; }
	public boolean isSolid() { return solid; }
}
