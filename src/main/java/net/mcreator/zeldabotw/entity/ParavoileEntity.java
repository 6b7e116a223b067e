/*
 * A mob with one point of health whose single animation state plays without stopping. On each
 * client tick, animateWhen(true) starts the state once and keeps it running against tickCount; the
 * server never touches it.
 */
package net.mcreator.zeldabotw.entity;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class ParavoileEntity extends Mob {
	public final AnimationState animationState0 = new AnimationState();

	public ParavoileEntity(EntityType<ParavoileEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			this.animationState0.animateWhen(true, this.tickCount);
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 1);
	}
}
