/*
 * A plain block with no behaviour of its own; the constructor only fixes its hardness and blast
 * resistance.
 */
package net.mcreator.zeldabotw.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlocSheikaV6Block extends Block {
	public BlocSheikaV6Block(BlockBehaviour.Properties properties) {
		// Hardness 1 and blast resistance 10, the same as BlocSheikaBlock, but gives no light.
		super(properties.strength(1f, 10f));
	}
}
