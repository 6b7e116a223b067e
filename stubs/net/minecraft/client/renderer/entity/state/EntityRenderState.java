// Stand-in for the game's EntityRenderState.
package net.minecraft.client.renderer.entity.state;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.util.context.ContextKey;

public class EntityRenderState {
	public float ageInTicks;
	private final Map<ContextKey<?>, Object> renderData = new HashMap<>();

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T getRenderData(ContextKey<T> key) { return (T) renderData.get(key); }
	public <T> void setRenderData(ContextKey<T> key, @Nullable T data) { renderData.put(key, data); }
}
