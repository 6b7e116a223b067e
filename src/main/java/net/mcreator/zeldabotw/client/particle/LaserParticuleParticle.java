/*
 * Client particle drawn from a sprite set. The provider keeps the set and builds one particle per
 * spawn at the given position. Each particle lives 7 ticks and picks its frame from its age, so
 * the set's frames play through once over that span.
 */
package net.mcreator.zeldabotw.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

public class LaserParticuleParticle extends SingleQuadParticle {
	public static LaserParticuleParticleProvider provider(SpriteSet spriteSet) {
		return new LaserParticuleParticleProvider(spriteSet);
	}

	public static class LaserParticuleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public LaserParticuleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, RandomSource random) {
			return new LaserParticuleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected LaserParticuleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z, spriteSet.first());
		this.spriteSet = spriteSet;
		// setSpriteFromAge chooses the frame from age relative to lifetime, so changing this value
		// changes how fast the frames advance.
		this.lifetime = 7;
		this.setSpriteFromAge(spriteSet);
	}

	@Override
	public SingleQuadParticle.Layer getLayer() {
		// The translucent layer draws with blending, so the sprite's alpha shows.
		return SingleQuadParticle.Layer.TRANSLUCENT;
	}

	@Override
	public void tick() {
		super.tick();
		// super.tick removes the particle once its age passes the lifetime; the sprite is only
		// updated while the particle is still alive.
		if (!this.removed) {
			this.setSpriteFromAge(this.spriteSet);
		}
	}
}
