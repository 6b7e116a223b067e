/*
 * Slowest and toughest of the hostile mob types. It gives no experience on death and has movement
 * speed 0.2, 60 health (thirty hearts) and attack damage 8, applied through ZeldabotwModEntities'
 * attribute event.
 */
package net.mcreator.zeldabotw.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class GardienEntity extends Monster {
	public GardienEntity(EntityType<GardienEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.2).add(Attributes.MAX_HEALTH, 60).add(Attributes.ATTACK_DAMAGE, 8);
	}
}
