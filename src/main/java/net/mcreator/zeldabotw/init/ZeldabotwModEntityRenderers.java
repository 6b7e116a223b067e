/*
 * Client-only listener that binds each mod entity type to the renderer that draws it when the
 * renderer-registration event fires. Entity types are read with get(), which works here because
 * game registries are filled before this client event runs.
 */
package net.mcreator.zeldabotw.init;

import net.mcreator.zeldabotw.client.renderer.BokoblinRenderer;
import net.mcreator.zeldabotw.client.renderer.GardienRenderer;
import net.mcreator.zeldabotw.client.renderer.MoblinRenderer;
import net.mcreator.zeldabotw.client.renderer.ParavoileRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class ZeldabotwModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(ZeldabotwModEntities.BOKOBLIN.get(), BokoblinRenderer::new);
		event.registerEntityRenderer(ZeldabotwModEntities.MOBLIN.get(), MoblinRenderer::new);
		event.registerEntityRenderer(ZeldabotwModEntities.GUARDIEN.get(), GardienRenderer::new);
		// LASER and BLANC reuse ThrownItemRenderer, which draws the entity as an item sprite
		// facing the camera, so these entities must supply an item to draw.
		event.registerEntityRenderer(ZeldabotwModEntities.LASER.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZeldabotwModEntities.BLANC.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(ZeldabotwModEntities.PARAVOILE.get(), ParavoileRenderer::new);
	}
}
