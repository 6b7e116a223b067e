/*
 * On the client, attaches a sprite-set provider to the laser particle type. The game can then
 * build particles of that type from the sprites listed in the particle's definition.
 */
package net.mcreator.zeldabotw.init;

import net.mcreator.zeldabotw.client.particle.LaserParticuleParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class ZeldabotwModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(ZeldabotwModParticleTypes.LASER_PARTICULE.get(), LaserParticuleParticle::provider);
	}
}
