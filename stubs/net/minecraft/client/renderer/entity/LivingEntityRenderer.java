// Stand-in for the game's LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> {
	protected M model;

	/**
	 * The shadow radius is ignored here; the game's renderer keeps it.
	 */
	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	public M getModel() { return model; }
	public abstract Identifier getTextureLocation(S state);

	@Override
	public void extractRenderState(T entity, S state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		state.walkAnimationPos = entity.walkAnimation.position();
		state.walkAnimationSpeed = entity.walkAnimation.speed();
	}

	@Override
	public S render(T entity, float partialTick) {
		S state = super.render(entity, partialTick);
		model.setupAnim(state);
		return state;
	}
}
