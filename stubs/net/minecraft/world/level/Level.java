// Stand-in for the game's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Map.Entry<AABB, Holder<Biome>>> biomes = new ArrayList<>();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private Difficulty difficulty = Difficulty.NORMAL;
	public final List<SoundEvent> playedSounds = new ArrayList<>();
	protected Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean isClientSide() { return clientSide; }
	public List<Player> players() { return entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(Player.class::cast).toList(); }

	/**
	 * Always keeps the entity and returns true, where the game may refuse it.
	 */
	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		return true;
	}

	@Nullable
	public Entity getEntity(int id) { return entities.stream().filter(e -> e.getId() == id && !e.isRemoved()).findFirst().orElse(null); }

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities) {
			if (!entity.isRemoved() && type.isInstance(entity) && box.intersects(entity.getBoundingBox()) && predicate.test(type.cast(entity)))
				found.add(type.cast(entity));
		}
		return found;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }

	/**
	 * Only records the sound event, ignoring position, volume and pitch; nothing is played.
	 */
	public void playSound(@Nullable Entity source, double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch) {
		playedSounds.add(sound);
	}

	@Override
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

	/**
	 * Ignores the flags, with no neighbour updates, and always returns true, where the game
	 * returns false when the state is unchanged.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	public FluidState getFluidState(BlockPos pos) { return new FluidState(); }

	@Override
	public boolean noCollision(AABB box) {
		for (int x = (int) Math.floor(box.minX); x < box.maxX; x++)
			for (int y = (int) Math.floor(box.minY); y < box.maxY; y++)
				for (int z = (int) Math.floor(box.minZ); z < box.maxZ; z++)
					if (getBlockState(new BlockPos(x, y, z)).isSolid())
						return false;
		return true;
	}

	/**
	 * Takes the last filled box containing the block centre, else plains, where the game reads the
	 * biome stored in the chunk.
	 */
	public Holder<Biome> getBiome(BlockPos pos) {
		Vec3 point = new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
		for (int i = biomes.size() - 1; i >= 0; i--) {
			if (biomes.get(i).getKey().contains(point))
				return biomes.get(i).getValue();
		}
		return Biome.byId(Identifier.parse("plains"));
	}

	public void fillBiome(BlockPos from, BlockPos to, Identifier biome) {
		biomes.add(Map.entry(new AABB(from.getX(), from.getY(), from.getZ(), to.getX() + 1, to.getY() + 1, to.getZ() + 1), Biome.byId(biome)));
	}

	@Override
	public Difficulty getDifficulty() { return difficulty; }
	public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
	public RegistryAccess registryAccess() { return registryAccess; }
}
