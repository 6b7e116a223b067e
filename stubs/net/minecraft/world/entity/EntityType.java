// Stand-in for the game's EntityType.
package net.minecraft.world.entity;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	private static final Map<Identifier, Set<String>> TAGS = new ConcurrentHashMap<>();
	public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25f, 0.25f).build(vanilla("item"));
	public static final EntityType<Display.ItemDisplay> ITEM_DISPLAY = Builder.<Display.ItemDisplay>of(Display.ItemDisplay::new, MobCategory.MISC).sized(0f, 0f).build(vanilla("item_display"));
	/**
	 * Creating a player throws here because the factory is null; the game's player type builds
	 * nothing and gives null.
	 */
	public static final EntityType<Player> PLAYER = Builder.<Player>of(null, MobCategory.MISC).sized(0.6f, 1.8f).build(vanilla("player"));
	private final EntityFactory<T> factory;
	private final float width;
	private final float height;
	private final ResourceKey<EntityType<?>> key;

	private EntityType(EntityFactory<T> factory, float width, float height, ResourceKey<EntityType<?>> key) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.key = key;
	}

	private static ResourceKey<EntityType<?>> vanilla(String name) { return ResourceKey.create(Registries.ENTITY_TYPE, Identifier.parse(name)); }
	public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }

	/**
	 * Never returns null and skips the game's spawn setup, such as finalizing a new mob.
	 */
	public T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
		T entity = create(level, reason);
		entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		level.addFreshEntity(entity);
		return entity;
	}

	public float getWidth() { return width; }
	public float getHeight() { return height; }

	/**
	 * Reads the tag's JSON from the class path on first use and caches it; unlike the game, it
	 * does not follow nested tag references or merge tag files from several sources.
	 */
	public boolean is(TagKey<EntityType<?>> tag) {
		return TAGS.computeIfAbsent(tag.location(), EntityType::readTag).contains(key.identifier().toString());
	}

	private static Set<String> readTag(Identifier tag) {
		Set<String> values = new HashSet<>();
		String path = "data/" + tag.getNamespace() + "/tags/entity_type/" + tag.getPath() + ".json";
		try (InputStream in = EntityType.class.getClassLoader().getResourceAsStream(path)) {
			if (in != null) {
				for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
					values.add(Identifier.parse(value.getAsString()).toString());
			}
		} catch (java.io.IOException e) { throw new IllegalStateException(e); }
		return values;
	}

	@Override
	public String toString() { return key.identifier().toString(); }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6f;
		private float height = 1.8f;
		private Builder(EntityFactory<T> factory) { this.factory = factory; }
		/**
		 * The category is ignored; the game stores it on the type.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

		public Builder<T> sized(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, width, height, key); }
	}
}
