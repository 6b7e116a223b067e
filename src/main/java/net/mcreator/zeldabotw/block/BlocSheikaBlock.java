/*
 * Defines a block whose constructor fixes hardness 1, blast resistance 10 and light level 10 for
 * every state.
 */
package net.mcreator.zeldabotw.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlocSheikaBlock extends Block {
	public BlocSheikaBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(1f, 10f).lightLevel(blockstate -> 10));
	}
}
