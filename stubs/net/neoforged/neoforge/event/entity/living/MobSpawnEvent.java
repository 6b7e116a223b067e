// Stand-in for the game's MobSpawnEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.bus.api.Event;

public abstract class MobSpawnEvent extends Event {
	private final Mob mob;
	private final ServerLevelAccessor level;

	protected MobSpawnEvent(Mob mob, ServerLevelAccessor level) {
		this.mob = mob;
		this.level = level;
	}

	public Mob getEntity() { return mob; }
	public ServerLevelAccessor getLevel() { return level; }

	public static class PositionCheck extends MobSpawnEvent {
		private Result result = Result.DEFAULT;
		/**
		 * spawnType is dropped here; NeoForge keeps it for getSpawnType().
		 */
		public PositionCheck(Mob mob, ServerLevelAccessor level, EntitySpawnReason spawnType) { super(mob, level); }
		public Result getResult() { return result; }
		public void setResult(Result result) { this.result = result; }

		public enum Result {
			SUCCEED, DEFAULT, FAIL
		}
	}
}
