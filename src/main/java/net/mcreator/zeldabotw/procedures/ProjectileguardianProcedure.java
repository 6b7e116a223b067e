/*
 * Drives a charge-and-fire laser attack for guardian entities, run once per entity tick. Two
 * numbers in the entity's persistent data carry the state between ticks: "delaiReattaque" counts
 * down a cooldown, and "chargeLaser" counts up the ticks spent charging at the nearest player.
 * While charging, the code plays a charge sound, draws a dotted beam of particles toward the
 * target and then flashes it. At 100 ticks it spawns a LaserEntity aimed at the player, built by
 * the arrow helpers at the bottom. Losing the target stops the sound and may start a 100-tick
 * cooldown.
 */
package net.mcreator.zeldabotw.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.zeldabotw.entity.LaserEntity;
import net.mcreator.zeldabotw.init.ZeldabotwModEntities;
import net.mcreator.zeldabotw.init.ZeldabotwModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.LevelBasedPermissionSet;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * Registered on the event bus so that the static onEntityTick method is called for every ticking
 * entity, not just guardians; the tag check inside execute does the filtering.
 */
@EventBusSubscriber
public class ProjectileguardianProcedure {
	/**
	 * Fires before each entity's tick and passes the entity's current feet position, so x, y and z
	 * always match the entity itself.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Public entry for callers that have no event; it forwards a null event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The counters are read and written whatever the level type is, but every sound, particle and
	 * projectile is guarded by a ServerLevel check, so those effects only happen on a server
	 * level.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stays null unless players are in range; every branch that reads it sits under the
		// non-empty range check.
		Entity cible = null;
		// Only entities whose type is in the entity-type tag minecraft:guardian get this
		// behaviour; every other entity returns with no change.
		if (entity.is(TagKey.create(net.minecraft.core.registries.Registries.ENTITY_TYPE, Identifier.parse("minecraft:guardian")))) {
			// A missing key reads as 0, so a fresh guardian starts with no cooldown and no charge.
			if (entity.getPersistentData().getDoubleOr("delaiReattaque", 0) > 0) {
				entity.getPersistentData().putDouble("chargeLaser", 0);
				// Resetting the charge on every cooldown tick means that after a cooldown of 100
				// the guardian stays idle for 100 ticks, then starts charging from 1 again.
				entity.getPersistentData().putDouble("delaiReattaque", (entity.getPersistentData().getDoubleOr("delaiReattaque", 0)) - 1);
			} else {
				// AABB.ofSize takes full side lengths, so this is a 20-block cube centred on the
				// guardian, reaching 10 blocks out on each axis, not a 20-block radius.
				if (!world.getEntitiesOfClass(Player.class, AABB.ofSize(new Vec3(x, y, z), 20, 20, 20), e -> true).isEmpty()) {
					// Uses the same 20-block cube as the check above and sorts by squared
					// distance, so the result is the nearest player. It cannot be null here
					// because that cube was just found to hold a player.
					cible = findEntityInWorldRange(world, Player.class, x, y, z, 20);
					// Charging goes on only while GardienVisionUtil.execute returns true for this
					// pair and the target is in survival mode. Creative or spectator players send
					// the code to the else branch, which drops the charge without a cooldown.
					if (GardienVisionUtil.execute(entity, cible) && cible instanceof Player _plrCldCheck8 && _plrCldCheck8.gameMode() == GameType.SURVIVAL) {
						if (cible.isAlive()) {
							// The charge grows by one per tick while this branch holds. The phases
							// read it right after the increment, so the first charging tick sees
							// 1.
							entity.getPersistentData().putDouble("chargeLaser", (entity.getPersistentData().getDoubleOr("chargeLaser", 0)) + 1);
							// The charge sound starts only on the tick when the count becomes 1.
							// It starts again after every shot, because firing resets the count to
							// 0.
							if (entity.getPersistentData().getDoubleOr("chargeLaser", 0) == 1) {
								if (world instanceof ServerLevel _level) {
									// The command runs from a nameless source placed at the
									// guardian, with owner permission and output suppressed. The
									// "~ ~ ~" in the command therefore means the guardian's
									// position, and only players within 32 blocks of it hear the
									// sound.
									_level.getServer().getCommands().performPrefixedCommand(
											new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "", Component.literal(""),
													_level.getServer(), null).withSuppressedOutput(),
											"playsound zeldabotw:guardian_charge hostile @a[distance=..32] ~ ~ ~ 1 1 0");
								}
							}
							// aiming beam: particles along the line from the guardian's eye to the target
							if (entity.getPersistentData().getDoubleOr("chargeLaser", 0) < 80) {
								// Each point lies at a fraction f of the way from 1.5 above the
								// guardian's feet to 1.5 above the player's. The two 1.5 offsets
								// cancel in the difference, leaving y = guardianY + 1.5 + (playerY
								// - guardianY) * f. For example, guardian at (0, 64, 0) and player
								// at (10, 64, 0) with f = 0.5 gives (5, 65.5, 0). The nine calls
								// use f from 0.1 to 0.9, so neither end of the line gets a point.
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.1, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.1,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.1, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.2, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.2,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.2, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.3, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.3,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.3, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.4, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.4,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.4, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.5, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.5,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.5, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.6, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.6,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.6, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.7, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.7,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.7, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.8, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.8,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.8, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.9, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.9,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.9, 1, 0, 0, 0, 0);
							}
							// short flashes of the beam just before firing
							if ((entity.getPersistentData().getDoubleOr("chargeLaser", 0)) >= 80 && (entity.getPersistentData().getDoubleOr("chargeLaser", 0)) <= 83) {
								// Counts 80 to 83 draw the same nine-point line. No block covers
								// 84 to 87 or 92 to 95, so the beam blinks on and off in steps of
								// four ticks.
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.1, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.1,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.1, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.2, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.2,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.2, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.3, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.3,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.3, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.4, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.4,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.4, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.5, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.5,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.5, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.6, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.6,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.6, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.7, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.7,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.7, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.8, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.8,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.8, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.9, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.9,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.9, 1, 0, 0, 0, 0);
							}
							// Second flash, drawn for counts 88 to 91, with the same nine points
							// as above.
							if ((entity.getPersistentData().getDoubleOr("chargeLaser", 0)) >= 88 && (entity.getPersistentData().getDoubleOr("chargeLaser", 0)) <= 91) {
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.1, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.1,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.1, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.2, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.2,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.2, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.3, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.3,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.3, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.4, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.4,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.4, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.5, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.5,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.5, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.6, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.6,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.6, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.7, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.7,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.7, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.8, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.8,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.8, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.9, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.9,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.9, 1, 0, 0, 0, 0);
							}
							// Third and last flash, drawn for counts 96 to 99. Count 100 draws
							// nothing and fires instead.
							if ((entity.getPersistentData().getDoubleOr("chargeLaser", 0)) >= 96 && (entity.getPersistentData().getDoubleOr("chargeLaser", 0)) <= 99) {
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.1, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.1,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.1, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.2, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.2,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.2, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.3, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.3,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.3, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.4, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.4,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.4, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.5, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.5,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.5, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.6, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.6,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.6, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.7, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.7,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.7, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.8, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.8,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.8, 1, 0, 0, 0, 0);
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SimpleParticleType) (ZeldabotwModParticleTypes.LASER_PARTICULE.get()),
											entity.getX() + (cible.getX() - entity.getX()) * 0.9, entity.getY() + 1.5 + ((cible.getY() + 1.5) - (entity.getY() + 1.5)) * 0.9,
											entity.getZ() + (cible.getZ() - entity.getZ()) * 0.9, 1, 0, 0, 0, 0);
							}
							// fully charged: fire the laser and restart the charge
							if ((entity.getPersistentData().getDoubleOr("chargeLaser", 0)) >= 100) {
								// The sound's source is the guardian's position, as with the
								// charge sound, and it plays in the neutral category rather than
								// hostile.
								if (world instanceof ServerLevel _level) {
									_level.getServer().getCommands()
											.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "",
													Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
													"playsound zeldabotw:laser_gardian neutral @a[distance=..32] ~ ~ ~ 1 1 0");
								}
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = initArrowProjectile(
											new LaserEntity(((EntityType) ZeldabotwModEntities.LASER.get()), 0, 0, 0, projectileLevel,
													createArrowWeaponItemStack(projectileLevel, 1, (byte) 0)),
											entity, 10, true, false, false, AbstractArrow.Pickup.DISALLOWED);
									// The constructor places the entity at the origin, so it must
									// be moved to 1.5 above the guardian's feet before it is shot,
									// or it would fly from 0, 0, 0.
									_entityToSpawn.setPos(entity.getX(), entity.getY() + 1.5, entity.getZ());
									// The direction uses feet-to-feet differences. These equal the
									// differences between the two points 1.5 blocks up, so the
									// shot runs along the line the particles drew, at speed 4 with
									// no spread.
									_entityToSpawn.shoot(cible.getX() - entity.getX(), cible.getY() - entity.getY(), cible.getZ() - entity.getZ(), 4, 0);
									// Until this call the projectile exists only in memory; adding
									// it to the level makes it move and collide.
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
								// No cooldown is set after a shot, so while the same player stays
								// valid the next charge starts on the next tick and fires again
								// 100 ticks later.
								entity.getPersistentData().putDouble("chargeLaser", 0);
							}
						} else {
							// The target is dead: stop the charge sound, drop the charge and start
							// a 100-tick cooldown. The stop reaches every player within 32 blocks,
							// dead ones included, as the charge sound did.
							if (world instanceof ServerLevel _level) {
								_level.getServer().getCommands()
										.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "",
												Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
												"stopsound @a[distance=..32] hostile zeldabotw:guardian_charge");
							}
							entity.getPersistentData().putDouble("chargeLaser", 0);
							entity.getPersistentData().putDouble("delaiReattaque", 100);
						}
					} else {
						// The stop command is sent only if a charge was under way, so a guardian
						// that never started charging sends no commands.
						if (entity.getPersistentData().getDoubleOr("chargeLaser", 0) > 0) {
							if (world instanceof ServerLevel _level) {
								_level.getServer().getCommands()
										.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "",
												Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
												"stopsound @a[distance=..32] hostile zeldabotw:guardian_charge");
							}
						}
						// Failing the GardienVisionUtil check or the survival-mode check drops the
						// charge but starts no cooldown, so charging can begin again on the very
						// next tick the conditions hold.
						entity.getPersistentData().putDouble("chargeLaser", 0);
					}
				} else {
					// No player is within the 20-block cube. The cooldown is set only when a
					// charge was in progress, so an idle guardian with no players nearby never
					// enters cooldown.
					if (entity.getPersistentData().getDoubleOr("chargeLaser", 0) > 0) {
						if (world instanceof ServerLevel _level) {
							_level.getServer().getCommands()
									.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, LevelBasedPermissionSet.OWNER, "",
											Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
											"stopsound @a[distance=..32] hostile zeldabotw:guardian_charge");
						}
						// A player who leaves range during a charge costs the guardian 100 idle
						// ticks, even if the player comes back at once.
						entity.getPersistentData().putDouble("delaiReattaque", 100);
					}
					// Written on every tick with no player in range, which keeps the charge at 0
					// while the guardian waits.
					entity.getPersistentData().putDouble("chargeLaser", 0);
				}
			}
		}
	}

	/**
	 * Collects every entity of the given class in a cube with side length range centred on the
	 * point, then returns the one with the smallest squared distance to it, or null if there are
	 * none. If two are at equal distance, the one that comes first in the list is kept.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z)))
				.findFirst().orElse(null);
	}

	/**
	 * Sets up the given arrow in place and returns that same instance, so the caller can chain it
	 * into positioning and shooting. With fire set it burns for 100 seconds, and with particles
	 * set it becomes a critical arrow.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage, boolean silent, boolean fire, boolean particles, AbstractArrow.Pickup pickup) {
		entityToSpawn.setOwner(shooter);
		entityToSpawn.setBaseDamage(damage);
		if (silent)
			entityToSpawn.setSilent(true);
		if (fire)
			entityToSpawn.igniteForSeconds(100);
		if (particles)
			entityToSpawn.setCritArrow(true);
		// The pickup rule decides whether a player can collect the projectile after it lands; the
		// laser caller passes DISALLOWED.
		entityToSpawn.pickup = pickup;
		return entityToSpawn;
	}

	/**
	 * Builds the weapon stack handed to the projectile's constructor, as a plain arrow stack with
	 * optional enchantments. What the projectile does with it is up to that entity type.
	 */
	private static ItemStack createArrowWeaponItemStack(Level level, int knockback, byte piercing) {
		ItemStack weapon = new ItemStack(Items.ARROW);
		// Zero or a negative level skips the enchantment, so this caller's Knockback level of 1
		// adds Knockback I.
		if (knockback > 0)
			weapon.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.KNOCKBACK), knockback);
		// Piercing is a byte, and the laser passes 0, so no Piercing is added. Both lookups throw
		// if the level's registry lacks the enchantment registry or the entry.
		if (piercing > 0)
			weapon.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PIERCING), piercing);
		return weapon;
	}
}
