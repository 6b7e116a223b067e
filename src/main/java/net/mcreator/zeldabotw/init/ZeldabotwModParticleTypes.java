/*
 * Deferred register for the mod's particle types; it holds a single laser particle type, which the
 * client-side particles file pairs with a sprite-based provider.
 */
package net.mcreator.zeldabotw.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ZeldabotwModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "zeldabotw");
	/**
	 * The false argument leaves the client's usual particle limits in force for this type, instead
	 * of forcing it to spawn.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LASER_PARTICULE = REGISTRY.register("laser_particule", () -> new SimpleParticleType(false));
}
