// Stand-in for the game's Mob.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;

public abstract class Mob extends LivingEntity {
	private boolean noAi;
	public int xpReward;
	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
	public void setNoAi(boolean noAi) { this.noAi = noAi; }
	public boolean checkSpawnObstruction(LevelReader level) { return level.noCollision(getBoundingBox()); }
	public static AttributeSupplier.Builder createMobAttributes() { return new AttributeSupplier.Builder().add(Attributes.FOLLOW_RANGE, 16); }

	/**
	 * Only checks that the block below is solid; the game asks that block whether the type may
	 * spawn there.
	 */
	public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
		return level.getBlockState(pos.below()).isSolid();
	}
}
