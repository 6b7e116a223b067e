// Stand-in for the game's RegisterRenderStateModifiersEvent.
package net.neoforged.neoforge.client.renderstate;

import java.util.function.BiConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterRenderStateModifiersEvent extends Event implements IModBusEvent {
	@SuppressWarnings("unchecked")
	public <E extends Entity, S extends EntityRenderState> void registerEntityModifier(Class<? extends EntityRenderer<E, S>> renderer, BiConsumer<E, S> modifier) {
		Minecraft.getInstance().getEntityRenderDispatcher().modifiers.add(new EntityRenderDispatcher.Modifier(renderer, (BiConsumer<Entity, EntityRenderState>) modifier));
	}
}
