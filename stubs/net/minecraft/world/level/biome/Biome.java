// Stand-in for the game's Biome.
package net.minecraft.world.level.biome;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.Music;

public class Biome {
	private final Music music;
	private Biome(Music music) { this.music = music; }
	public Optional<Music> getBackgroundMusic() { return Optional.ofNullable(music); }

	/**
	 * Loads and registers a biome from classpath JSON on first lookup, where the game's biomes
	 * come from the data-driven registry at world load.
	 */
	public static synchronized Holder<Biome> byId(Identifier id) {
		Registry<Biome> registry = BuiltInRegistries.get(Registries.BIOME);
		if (registry.getValue(id) == null)
			registry.register(id, read(id));
		return registry.getOrThrow(ResourceKey.create(Registries.BIOME, id));
	}

	private static Biome read(Identifier id) {
		String path = "data/" + id.getNamespace() + "/worldgen/biome/" + id.getPath() + ".json";
		try (InputStream in = Biome.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null) {
				if (id.equals(Identifier.parse("plains")))
					return new Biome(null);
				throw new IllegalArgumentException("Unknown biome " + id);
			}
			JsonObject attributes = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("attributes");
			if (attributes == null || !attributes.has("minecraft:audio/background_music"))
				return new Biome(null);
			String sound = attributes.getAsJsonObject("minecraft:audio/background_music").getAsJsonObject("default").get("sound").getAsString();
			return new Biome(new Music(Identifier.parse(sound)));
		} catch (java.io.IOException e) { throw new IllegalStateException(e); }
	}
}
