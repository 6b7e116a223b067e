/*
 * Renders the paravoile mob on the client with an animated model that reuses the guardian walk
 * animation. The animation is played from the entity's own animation state instead of from its
 * walk speed. Because the render state holds no entity reference by default, EntityStateAdder
 * registers a modifier that stores the entity under ENTITY_KEY while states are filled. setupAnim
 * later reads the entity back to reach animationState0. The texture is fixed and the shadow radius
 * is 0.5.
 */
package net.mcreator.zeldabotw.client.renderer;

import java.util.Map;

import net.mcreator.zeldabotw.client.model.Modelparavoile;
import net.mcreator.zeldabotw.client.model.animations.gardienAnimation;
import net.mcreator.zeldabotw.entity.ParavoileEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;

public class ParavoileRenderer extends MobRenderer<ParavoileEntity, LivingEntityRenderState, Modelparavoile> {
	private final Identifier entityTexture = Identifier.parse("zeldabotw:textures/entities/texture_of_paravoile.png");

	public ParavoileRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelparavoile.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ParavoileEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState entity) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelparavoile {
		private final KeyframeAnimation keyframeAnimation0;

		public AnimatedModel(ModelPart root) {
			super(root);
			keyframeAnimation0 = safeBake(gardienAnimation.animation_walk_gardien);
		}

		/**
		 * Falls back to an empty animation when baking throws IllegalArgumentException, so that
		 * building the model does not fail.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			root().getAllParts().forEach(ModelPart::resetPose);
			// Relies on the registered modifier having already stored this state's entity. The
			// entity comes from render data rather than from the state's own fields.
			ParavoileEntity entity = state.getRenderData(ENTITY_KEY);
			// Timing is measured against ageInTicks at speed 1, and parts move only while
			// animationState0 is started.
			this.keyframeAnimation0.apply(entity.animationState0, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}

	/**
	 * This key is shared by the modifier that writes the entity and by setupAnim, which reads it.
	 */
	public static final ContextKey<ParavoileEntity> ENTITY_KEY = new ContextKey<>(Identifier.parse("zeldabotw:paravoile_entity"));

	@EventBusSubscriber(Dist.CLIENT)
	public static class EntityStateAdder {
		@SubscribeEvent
		private static void registerRenderStateModifiersEvent(RegisterRenderStateModifiersEvent event) {
			event.registerEntityModifier(ParavoileRenderer.class, (entity, state) -> {
				state.setRenderData(ENTITY_KEY, entity);
			});
		}
	}
}
