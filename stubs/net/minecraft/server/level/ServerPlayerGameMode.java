// Stand-in for the game's ServerPlayerGameMode.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

	/**
	 * Skips the game's spectator, sneaking and cooldown checks and goes straight to the block and
	 * then the item hooks.
	 */
	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		BlockPos pos = hit.getBlockPos();
		BlockState state = level.getBlockState(pos);
		Block block = state.getBlock();
		InteractionResult result = block.useItemOn(stack, state, level, pos, player, hand, hit);
		if (result == InteractionResult.TRY_WITH_EMPTY_HAND && hand == InteractionHand.MAIN_HAND)
			result = block.useWithoutItem(state, level, pos, player, hit);
		if (result == InteractionResult.PASS || result == InteractionResult.TRY_WITH_EMPTY_HAND)
			result = stack.getItem().useOn(new UseOnContext(player, hand, hit));
		return result;
	}

	/**
	 * Always passes true for willHarvest and drops nothing; the game also checks the game mode and
	 * fires break events.
	 */
	public boolean destroyBlock(BlockPos pos) {
		Level level = player.level();
		BlockState state = level.getBlockState(pos);
		return state.getBlock().onDestroyedByPlayer(state, level, pos, player, true, level.getFluidState(pos));
	}
}
