// Stand-in for the game's EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
	public final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
	private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new LinkedHashMap<>();
	public final List<Modifier> modifiers = new ArrayList<>();
	public record Modifier(Class<?> renderer, BiConsumer<Entity, EntityRenderState> action) {}
	public <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) { providers.put(type, provider); }

	public void buildRenderers() {
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(this);
		providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
	}

	public EntityRenderer<?, ?> getRenderer(EntityType<?> type) {
		EntityRenderer<?, ?> renderer = renderers.get(type);
		if (renderer == null)
			throw new IllegalStateException("No renderer for " + type);
		return renderer;
	}

	/**
	 * Hands back the extracted render state and draws nothing, unlike the game's dispatcher, whose
	 * render methods draw the entity into buffers.
	 */
	@SuppressWarnings("unchecked")
	public EntityRenderState render(Entity entity, float partialTick) {
		return ((EntityRenderer<Entity, ?>) getRenderer(entity.getType())).render(entity, partialTick);
	}
}
