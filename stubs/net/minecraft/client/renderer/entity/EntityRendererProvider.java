// Stand-in for the game's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T, ?> create(Context context);

	class Context {
		private final EntityRenderDispatcher entityRenderDispatcher;
		public Context(EntityRenderDispatcher entityRenderDispatcher) { this.entityRenderDispatcher = entityRenderDispatcher; }
		public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }

		public ModelPart bakeLayer(ModelLayerLocation layer) {
			Supplier<LayerDefinition> definition = entityRenderDispatcher.layers.get(layer);
			if (definition == null)
				throw new IllegalArgumentException("No model for layer " + layer);
			return definition.get().bakeRoot();
		}
	}
}
