// Stand-in for the game's ParticleEngine.
package net.minecraft.client.particle;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;

public class ParticleEngine {
	public final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		Identifier id = BuiltInRegistries.get(Registries.PARTICLE_TYPE).getKey(type);
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		// Reads the texture list straight from the classpath, unlike the game, which loads it on
		// resource reload.
		try (InputStream in = ParticleEngine.class.getResourceAsStream("/assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json")) {
			if (in == null)
				throw new IllegalStateException("Missing texture list for particle " + id);
			JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")
					.forEach(texture -> sprites.add(new TextureAtlasSprite(Identifier.parse(texture.getAsString()))));
		} catch (IOException e) { throw new UncheckedIOException(e); }
		providers.put(type, registration.create(new SpriteSet() {
			public TextureAtlasSprite get(int age, int lifetime) { return sprites.get(age * (sprites.size() - 1) / lifetime); }
			public TextureAtlasSprite first() { return sprites.get(0); }
		}));
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
