/*
 * Draws the bokoblin mob on the client with a baked model, a shadow of radius 0.5 and one fixed
 * texture. The render state is the plain living-entity state, which only the parent's extraction
 * fills.
 */
package net.mcreator.zeldabotw.client.renderer;

import net.mcreator.zeldabotw.client.model.ModelBokoblin;
import net.mcreator.zeldabotw.entity.BokoblinEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class BokoblinRenderer extends MobRenderer<BokoblinEntity, LivingEntityRenderState, ModelBokoblin> {
	private final Identifier entityTexture = Identifier.parse("zeldabotw:textures/entities/texture.png");

	public BokoblinRenderer(EntityRendererProvider.Context context) {
		// The model is built from the part tree baked for its own layer key, so that key's layer
		// must be registered before this renderer is created.
		super(context, new ModelBokoblin(context.bakeLayer(ModelBokoblin.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BokoblinEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState entity) {
		return entityTexture;
	}
}
