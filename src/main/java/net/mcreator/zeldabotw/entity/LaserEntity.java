/*
 * Arrow-based projectile used by both the laser and the blanc entity types. The vanilla arrow
 * stack is the item it shows through ItemSupplier and the item it gives back when picked up.
 */
package net.mcreator.zeldabotw.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class LaserEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One shared stack serves every laser for display, for pickup and in the positional
	 * constructor.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.ARROW);

	public LaserEntity(EntityType<? extends LaserEntity> type, Level world) {
		super(type, world);
	}

	public LaserEntity(EntityType<? extends LaserEntity> type, double x, double y, double z, Level world, @Nullable ItemStack firedFromWeapon) {
		super(type, x, y, z, world, PROJECTILE_ITEM, firedFromWeapon);
	}

	@Override
	public ItemStack getItem() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return PROJECTILE_ITEM;
	}
}
