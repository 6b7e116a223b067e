/*
 * Draws the moblin mob on the client with its baked model, a shadow of radius 0.5 and a single
 * texture. Render state extraction is left entirely to the parent, so no extra data reaches the
 * model.
 */
package net.mcreator.zeldabotw.client.renderer;

import net.mcreator.zeldabotw.client.model.ModelMoblin;
import net.mcreator.zeldabotw.entity.MoblinEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class MoblinRenderer extends MobRenderer<MoblinEntity, LivingEntityRenderState, ModelMoblin> {
	private final Identifier entityTexture = Identifier.parse("zeldabotw:textures/entities/texture_moblin.png");

	public MoblinRenderer(EntityRendererProvider.Context context) {
		// The part tree comes from the layer registered under the model's layer key. Creating the
		// renderer before that layer exists would fail at bakeLayer.
		super(context, new ModelMoblin(context.bakeLayer(ModelMoblin.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(MoblinEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState entity) {
		return entityTexture;
	}
}
