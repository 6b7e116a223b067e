// Stand-in for the game's KeyframeAnimations.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public class KeyframeAnimations {
	public static Vector3f degreeVec(float x, float y, float z) {
		return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
	}
}
