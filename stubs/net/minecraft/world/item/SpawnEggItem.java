// Stand-in for the game's SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
	public SpawnEggItem(Properties properties) { super(properties); }

	@Override
	public InteractionResult useOn(UseOnContext context) {
		if (context.getLevel() instanceof ServerLevel level) {
			// Always spawns above the clicked block; the game uses the clicked face.
			properties.spawnEgg.spawn(level, context.getClickedPos().above(), EntitySpawnReason.SPAWN_ITEM_USE);
			context.getItemInHand().shrink(1);
		}
		return InteractionResult.SUCCESS;
	}
}
