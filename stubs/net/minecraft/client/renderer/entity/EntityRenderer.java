// Stand-in for the game's EntityRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
	protected final EntityRenderDispatcher entityRenderDispatcher;
	protected EntityRenderer(EntityRendererProvider.Context context) { this.entityRenderDispatcher = context.getEntityRenderDispatcher(); }
	public abstract S createRenderState();
	/**
	 * Fills only ageInTicks; the game's version also fills position and other fields.
	 */
	public void extractRenderState(T entity, S state, float partialTick) { state.ageInTicks = entity.tickCount + partialTick; }

	public S render(T entity, float partialTick) {
		S state = createRenderState();
		extractRenderState(entity, state, partialTick);
		for (EntityRenderDispatcher.Modifier modifier : entityRenderDispatcher.modifiers)
			if (modifier.renderer().isInstance(this))
				modifier.action().accept(entity, state);
		return state;
	}
}
