// Stand-in for the game's KeyframeAnimation.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import org.joml.Vector3f;

public class KeyframeAnimation {
	private final AnimationDefinition definition;
	private final List<Entry> entries;

	private KeyframeAnimation(AnimationDefinition definition, List<Entry> entries) {
		this.definition = definition;
		this.entries = entries;
	}

	public static KeyframeAnimation bake(ModelPart root, AnimationDefinition definition) {
		Function<String, ModelPart> lookup = root.createPartLookup();
		List<Entry> entries = new ArrayList<>();
		definition.boneAnimations().forEach((bone, channels) -> {
			ModelPart part = lookup.apply(bone);
			if (part == null)
				throw new IllegalArgumentException("Cannot animate " + bone + ", which does not exist in model");
			channels.forEach(channel -> entries.add(new Entry(part, channel)));
		});
		return new KeyframeAnimation(definition, entries);
	}

	public void apply(AnimationState state, float ageInTicks, float speed) {
		if (state.isStarted())
			apply((long) (state.getTimeInMillis(ageInTicks) * speed), 1.0F);
	}

	public void applyWalk(float walkPos, float walkSpeed, float timeMultiplier, float speedMultiplier) {
		apply((long) (walkPos * 50.0F * timeMultiplier), Math.min(walkSpeed * speedMultiplier, 1.0F));
	}

	public void apply(long millis, float scale) {
		float length = definition.lengthInSeconds();
		float time = millis / 1000.0F;
		time = definition.looping() ? time % length : Math.min(time, length);
		for (Entry entry : entries) {
			Keyframe[] frames = entry.channel().keyframes();
			if (frames.length == 0)
				continue;
			int current = 0;
			while (current + 1 < frames.length && frames[current + 1].timestamp() <= time)
				current++;
			int next = Math.min(frames.length - 1, current + 1);
			float span = frames[next].timestamp() - frames[current].timestamp();
			float alpha = span > 0 ? Math.max(0.0F, Math.min(1.0F, (time - frames[current].timestamp()) / span)) : 0.0F;
			// Always blends linearly and ignores each keyframe's interpolation, unlike the game,
			// which uses it, e.g. Catmull-Rom.
			Vector3f value = frames[current].target().lerp(frames[next].target(), alpha, new Vector3f()).mul(scale);
			entry.channel().target().apply(entry.part(), value);
		}
	}

	private record Entry(ModelPart part, AnimationChannel channel) {}
}
