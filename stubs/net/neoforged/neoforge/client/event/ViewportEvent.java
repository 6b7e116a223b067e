// Stand-in for the game's ViewportEvent.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

/**
 * This stub carries only the two fog distances, while the game's viewport events also carry the
 * camera and partial tick.
 */
public abstract class ViewportEvent extends Event {
	public static class RenderFog extends ViewportEvent {
		private float nearPlaneDistance;
		private float farPlaneDistance;

		public RenderFog(float nearPlaneDistance, float farPlaneDistance) {
			this.nearPlaneDistance = nearPlaneDistance;
			this.farPlaneDistance = farPlaneDistance;
		}

		public float getNearPlaneDistance() { return nearPlaneDistance; }
		public void setNearPlaneDistance(float distance) { nearPlaneDistance = distance; }
		public float getFarPlaneDistance() { return farPlaneDistance; }
		public void setFarPlaneDistance(float distance) { farPlaneDistance = distance; }
	}
}
