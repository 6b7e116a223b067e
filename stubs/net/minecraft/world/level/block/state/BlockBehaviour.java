// Stand-in for the game's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

public abstract class BlockBehaviour {
	public static class Properties {
		private boolean hasCollision = true;
		public static Properties of() { return new Properties(); }
		/**
		 * This and lightLevel discard their arguments; the game keeps them.
		 */
		public Properties strength(float destroyTime, float explosionResistance) { return this; }
		public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { return this; }

		public Properties noCollission() {
			hasCollision = false;
			return this;
		}

		public boolean hasCollision() { return hasCollision; }
	}
}
