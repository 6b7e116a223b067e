// Stand-in for the game's Particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected final ClientLevel level;
	protected final double x, y, z;
	protected int age, lifetime;
	protected boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Only ages the particle; the game's tick also moves it.
	 */
	public void tick() {
		if (age++ >= lifetime)
			removed = true;
	}
}
