// Stand-in for the game's EntityTickEvent.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public abstract class EntityTickEvent extends Event {
	private final Entity entity;
	protected EntityTickEvent(Entity entity) { this.entity = entity; }
	public Entity getEntity() { return entity; }

	/**
	 * This Pre event cannot be cancelled, while the game's Pre event can be cancelled to skip the
	 * entity's tick.
	 */
	public static class Pre extends EntityTickEvent {
		public Pre(Entity entity) { super(entity); }
	}
}
