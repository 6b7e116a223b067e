// Stand-in for the game's LivingEntityRenderState.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
	public float walkAnimationPos;
	public float walkAnimationSpeed;
}
