/*
 * Renders the guardian mob on the client with a model subclass that plays a walk keyframe
 * animation driven by how fast the entity moves. The renderer bakes the model layer once, wraps it
 * in AnimatedModel, and returns one fixed texture for every state, with a shadow radius of 1. On
 * each frame, setupAnim resets all parts to their default pose, applies the walk animation and
 * then runs the parent's own setup.
 */
package net.mcreator.zeldabotw.client.renderer;

import java.util.Map;

import net.mcreator.zeldabotw.client.model.Modelgardien;
import net.mcreator.zeldabotw.client.model.animations.gardienAnimation;
import net.mcreator.zeldabotw.entity.GardienEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class GardienRenderer extends MobRenderer<GardienEntity, LivingEntityRenderState, Modelgardien> {
	private final Identifier entityTexture = Identifier.parse("zeldabotw:textures/entities/texture_of__gardien.png");

	public GardienRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelgardien.LAYER_LOCATION)), 1f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GardienEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState entity) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelgardien {
		private final KeyframeAnimation keyframeAnimation0;

		public AnimatedModel(ModelPart root) {
			super(root);
			keyframeAnimation0 = safeBake(gardienAnimation.animation_walk_gardien);
		}

		/**
		 * If baking throws IllegalArgumentException, this falls back to an empty, zero-length
		 * animation so that the model still builds and the renderer does not fail.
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
			// Resetting first keeps the transforms from the previous frame from piling up under
			// the new ones.
			root().getAllParts().forEach(ModelPart::resetPose);
			keyframeAnimation0.applyWalk(state.walkAnimationPos, state.walkAnimationSpeed, 1f, 1f);
			super.setupAnim(state);
		}
	}
}
