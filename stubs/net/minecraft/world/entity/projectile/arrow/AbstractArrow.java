// Stand-in for the game's AbstractArrow.
package net.minecraft.world.entity.projectile.arrow;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2.0;
	private boolean critArrow;
	private ItemStack firedFromWeapon;
	public Pickup pickup = Pickup.DISALLOWED;
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

	/**
	 * Ignores pickupItemStack; the game stores it as the item the arrow gives back when picked up.
	 */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
		this(type, level);
		setPos(x, y, z);
		this.firedFromWeapon = firedFromWeapon == null ? null : firedFromWeapon.copy();
	}

	protected abstract ItemStack getDefaultPickupItem();
	public void setBaseDamage(double baseDamage) { this.baseDamage = baseDamage; }
	public double getBaseDamage() { return baseDamage; }
	public void setCritArrow(boolean critArrow) { this.critArrow = critArrow; }
	public ItemStack getWeaponItem() { return firedFromWeapon; }

	public enum Pickup {
		DISALLOWED
	}
}
