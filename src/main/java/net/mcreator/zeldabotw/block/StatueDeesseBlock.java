/*
 * A block whose right-click runs the statue procedure with the level and the clicking player;
 * otherwise it acts as a plain block of hardness 1 and blast resistance 10.
 */
package net.mcreator.zeldabotw.block;

import net.mcreator.zeldabotw.procedures.StatueDeesseLorsDunClicDroitSurLeBlocProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class StatueDeesseBlock extends Block {
	public StatueDeesseBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(1f, 10f));
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The parent's result is ignored, so the click always counts as handled, whatever the
		// procedure does.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		StatueDeesseLorsDunClicDroitSurLeBlocProcedure.execute(world, entity);
		return InteractionResult.SUCCESS;
	}
}
