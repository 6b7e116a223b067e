/*
 * Declares the mod's entity types and supplies attributes for the living ones. Each constant is a
 * holder in the deferred register. It is filled only after ZeldabotwMod attaches REGISTRY to the
 * mod bus and registration runs, so calling get() before then fails. registerAttributes then gives
 * each mob type the attribute set built by its entity class.
 */
package net.mcreator.zeldabotw.init;

import net.mcreator.zeldabotw.ZeldabotwMod;
import net.mcreator.zeldabotw.entity.BokoblinEntity;
import net.mcreator.zeldabotw.entity.GardienEntity;
import net.mcreator.zeldabotw.entity.LaserEntity;
import net.mcreator.zeldabotw.entity.MoblinEntity;
import net.mcreator.zeldabotw.entity.ParavoileEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class ZeldabotwModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, ZeldabotwMod.MODID);
	/**
	 * sized takes width and then height in blocks; the bokoblin's box is 0.6 wide and 1.8 tall,
	 * the same as a player's.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BokoblinEntity>> BOKOBLIN = register("bokoblin", EntityType.Builder.<BokoblinEntity>of(BokoblinEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<MoblinEntity>> MOBLIN = register("moblin", EntityType.Builder.<MoblinEntity>of(MoblinEntity::new, MobCategory.MONSTER).sized(0.9f, 2.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<GardienEntity>> GUARDIEN = register("guardien", EntityType.Builder.<GardienEntity>of(GardienEntity::new, MobCategory.MONSTER).sized(1.5f, 2f));
	public static final DeferredHolder<EntityType<?>, EntityType<LaserEntity>> LASER = register("laser", EntityType.Builder.<LaserEntity>of(LaserEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	/**
	 * BLANC is a second type built on the same LaserEntity class and size as LASER, under its own
	 * registry name.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<LaserEntity>> BLANC = register("blanc", EntityType.Builder.<LaserEntity>of(LaserEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<ParavoileEntity>> PARAVOILE = register("paravoile", EntityType.Builder.<ParavoileEntity>of(ParavoileEntity::new, MobCategory.MISC).sized(1f, 0.3f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder runs lazily at registration. The resource key reuses the registry name, so
		// "laser" becomes zeldabotw:laser for both the entry and its key.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(ZeldabotwMod.MODID, registryname))));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Only the four Mob types get attributes here; LASER and BLANC are not living entities and
		// need none.
		event.put(BOKOBLIN.get(), BokoblinEntity.createAttributes().build());
		event.put(MOBLIN.get(), MoblinEntity.createAttributes().build());
		event.put(GUARDIEN.get(), GardienEntity.createAttributes().build());
		event.put(PARAVOILE.get(), ParavoileEntity.createAttributes().build());
	}
}
