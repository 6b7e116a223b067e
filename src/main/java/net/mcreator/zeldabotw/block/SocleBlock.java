/*
 * Forwards two player events on this block to procedures. A player breaking it runs the break
 * procedure at its coordinates. A right-click that the held item passes on to the block runs the
 * click procedure with the clicking player.
 */
package net.mcreator.zeldabotw.block;

import net.mcreator.zeldabotw.procedures.SocleLorsDunClicDroitSurLeBlocProcedure;
import net.mcreator.zeldabotw.procedures.SocleQuandLeBlocEstDetruitParUnJoueurProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public class SocleBlock extends Block {
	public SocleBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(1f, 10f));
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The normal removal runs first, so the procedure sees the block already gone; the
		// parent's result is still what this method returns.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		SocleQuandLeBlocEstDetruitParUnJoueurProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		return retval;
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// The parent's result is dropped, and SUCCESS is returned on both sides even when the
		// procedure does nothing.
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		SocleLorsDunClicDroitSurLeBlocProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
		return InteractionResult.SUCCESS;
	}
}
