// Stand-in for the game's AnimationChannel.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3fc;

public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target {
		void apply(ModelPart part, Vector3fc value);
	}

	public interface Interpolation {}

	public static class Targets {
		public static final Target ROTATION = (part, v) -> {
			part.xRot += v.x();
			part.yRot += v.y();
			part.zRot += v.z();
		};
	}

	public static class Interpolations {
		/**
		 * An empty marker here, unlike the game's LINEAR, which interpolates between keyframes.
		 */
		public static final Interpolation LINEAR = new Interpolation() {};
	}
}
