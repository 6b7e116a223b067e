/*
 * Hostile mob type between the bokoblin and the guardian. It gives no experience on death and has
 * movement speed 0.25, 30 health (fifteen hearts) and attack damage 5, applied through
 * ZeldabotwModEntities' attribute event.
 */
package net.mcreator.zeldabotw.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class MoblinEntity extends Monster {
	public MoblinEntity(EntityType<MoblinEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.25).add(Attributes.MAX_HEALTH, 30).add(Attributes.ATTACK_DAMAGE, 5);
	}
}
