// Stand-in for the game's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
	private float health;
	public final WalkAnimationState walkAnimation = new WalkAnimationState();
	public float yBodyRot, yBodyRotO, yHeadRot, yHeadRotO;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = DefaultAttributes.getSupplier(type);
		health = (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	@Override
	public void tick() {
		double dx = getX() - xo;
		double dz = getZ() - zo;
		walkAnimation.update((float) Math.min(Math.sqrt(dx * dx + dz * dz) * 4.0, 1.0), 0.4F);
		yBodyRotO = yBodyRot;
		yHeadRotO = yHeadRot;
		super.tick();
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes != null ? attributes.getValue(attribute) : attribute.value().getDefaultValue();
	}

	public float getHealth() { return health; }
	/**
	 * Stores the value as given; the game clamps health between zero and the maximum.
	 */
	public void setHealth(float health) { this.health = health; }

	@Override
	public boolean isAlive() { return super.isAlive() && health > 0; }
	public void setYBodyRot(float rot) { yBodyRot = rot; }
	public void setYHeadRot(float rot) { yHeadRot = rot; }
	public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
	public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
	public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }

	/**
	 * Tests isSolid at eight points per block between the eyes, so eyes 2 blocks apart give 16
	 * steps and 15 checks; the game ray-traces collision shapes and fails beyond 128 blocks.
	 */
	public boolean hasLineOfSight(Entity other) {
		Vec3 from = getEyePosition();
		Vec3 to = other.getEyePosition();
		int steps = (int) Math.ceil(Math.sqrt(from.distanceToSqr(to)) * 8);
		for (int i = 1; i < steps; i++) {
			Vec3 point = from.add((to.x - from.x) * i / steps, (to.y - from.y) * i / steps, (to.z - from.z) * i / steps);
			if (level().getBlockState(BlockPos.containing(point.x, point.y, point.z)).isSolid())
				return false;
		}
		return true;
	}
}
