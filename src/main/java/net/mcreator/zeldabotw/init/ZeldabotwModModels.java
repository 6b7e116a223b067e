/*
 * Client-only listener that registers each entity model's layer definition under the model's
 * LAYER_LOCATION, so renderers can bake those models by looking up that location. Each
 * createBodyLayer is passed as a supplier and is called by the game when it builds the model
 * layers.
 */
package net.mcreator.zeldabotw.init;

import net.mcreator.zeldabotw.client.model.ModelBokoblin;
import net.mcreator.zeldabotw.client.model.ModelMoblin;
import net.mcreator.zeldabotw.client.model.Modelgardien;
import net.mcreator.zeldabotw.client.model.Modelparavoile;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class ZeldabotwModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelBokoblin.LAYER_LOCATION, ModelBokoblin::createBodyLayer);
		event.registerLayerDefinition(ModelMoblin.LAYER_LOCATION, ModelMoblin::createBodyLayer);
		event.registerLayerDefinition(Modelgardien.LAYER_LOCATION, Modelgardien::createBodyLayer);
		event.registerLayerDefinition(Modelparavoile.LAYER_LOCATION, Modelparavoile::createBodyLayer);
	}
}
