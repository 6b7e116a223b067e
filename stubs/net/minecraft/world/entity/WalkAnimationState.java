// Stand-in for the game's WalkAnimationState.
package net.minecraft.world.entity;

public class WalkAnimationState {
	private float speed;
	private float position;

	public void update(float movementSpeed, float smoothing) {
		speed += (movementSpeed - speed) * smoothing;
		position += speed;
	}

	public float position() { return position; }
	public float speed() { return speed; }
}
