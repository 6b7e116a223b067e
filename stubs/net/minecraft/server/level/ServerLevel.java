// Stand-in for the game's ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	public final List<Vec3> sentParticles = new ArrayList<>();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer getServer() { return server; }

	/**
	 * Adds the position once per count and returns count; the game sends packets to nearby players
	 * and returns how many got them.
	 */
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		for (int i = 0; i < count; i++)
			sentParticles.add(new Vec3(x, y, z));
		return count;
	}

	public void tick() {
		entities.removeIf(Entity::isRemoved);
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.isRemoved())
				continue;
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity));
			entity.tick();
			if (entity instanceof Player player)
				NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		}
	}
}
