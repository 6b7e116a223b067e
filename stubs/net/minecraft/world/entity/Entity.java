// Stand-in for the game's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.transfer.item.PlayerInventoryWrapper;

public abstract class Entity {
	private static int nextId;
	private final EntityType<?> type;
	private final Level level;
	private final int id = ++nextId;
	private final UUID uuid = UUID.randomUUID();
	private final CompoundTag persistentData = new CompoundTag();
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot;
	private float xRot;
	private boolean onGround;
	private boolean removed;
	private boolean noGravity;
	private boolean invulnerable;
	private boolean silent;
	private int remainingFireTicks;
	public double xo, yo, zo, xOld, yOld, zOld, fallDistance;
	public float yRotO, xRotO;
	public boolean noPhysics;
	public int tickCount;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public void tick() {
		tickCount++;
		xo = xOld = getX();
		yo = yOld = getY();
		zo = zOld = getZ();
		yRotO = yRot;
		xRotO = xRot;
	}

	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public Vec3 position() { return position; }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
	public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public int getId() { return id; }
	public EntityType<?> getType() { return type; }
	public boolean is(TagKey<EntityType<?>> tag) { return type.is(tag); }
	public CompoundTag getPersistentData() { return persistentData; }
	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void discard() { removed = true; }
	public boolean onGround() { return onGround; }
	public void setOnGround(boolean onGround) { this.onGround = onGround; }
	public float getBbWidth() { return type.getWidth(); }
	public float getBbHeight() { return type.getHeight(); }

	public AABB getBoundingBox() {
		double half = getBbWidth() / 2.0;
		return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + getBbHeight(), getZ() + half);
	}

	public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
	public double distanceToSqr(double x, double y, double z) { return position.distanceToSqr(new Vec3(x, y, z)); }
	public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
	public double getEyeY() { return getY() + getBbHeight() * 0.85; }
	public Vec3 getEyePosition() { return new Vec3(getX(), getEyeY(), getZ()); }
	/**
	 * This stub only stores the flag; the game also stops applying gravity to the entity.
	 */
	public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
	public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
	public void setSilent(boolean silent) { this.silent = silent; }
	public void igniteForSeconds(float seconds) { remainingFireTicks = (int) (seconds * 20); }
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public void setXRot(float xRot) { this.xRot = xRot; }

	@SuppressWarnings("unchecked")
	public <T, C> T getCapability(EntityCapability<T, C> capability, C context) {
		return capability == Capabilities.Item.ENTITY && this instanceof Player player ? (T) new PlayerInventoryWrapper(player.getInventory()) : null;
	}
}
