/*
 * Builds the mod when NeoForge constructs it with the mod event bus and the running side. It
 * attaches the six deferred registers to the mod bus so their entries are created when
 * registration fires. Two listeners add the network payloads, and a ParavoileSysteme instance
 * joins the game event bus on both sides.
 */
package net.mcreator.zeldabotw;

import net.mcreator.zeldabotw.init.ZeldabotwModBlocks;
import net.mcreator.zeldabotw.init.ZeldabotwModEntities;
import net.mcreator.zeldabotw.init.ZeldabotwModItems;
import net.mcreator.zeldabotw.init.ZeldabotwModParticleTypes;
import net.mcreator.zeldabotw.init.ZeldabotwModSounds;
import net.mcreator.zeldabotw.init.ZeldabotwModTabs;
import net.mcreator.zeldabotw.network.PlayPlayerAnimationMessage;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod("zeldabotw")
public class ZeldabotwMod {
	public static final String MODID = "zeldabotw";

	public ZeldabotwMod(IEventBus modEventBus, Dist dist) {
		// Registers must be attached here, during construction; a register left off the bus never
		// creates its entries.
		ZeldabotwModSounds.REGISTRY.register(modEventBus);
		ZeldabotwModBlocks.REGISTRY.register(modEventBus);
		ZeldabotwModItems.REGISTRY.register(modEventBus);
		ZeldabotwModEntities.REGISTRY.register(modEventBus);
		ZeldabotwModParticleTypes.REGISTRY.register(modEventBus);
		ZeldabotwModTabs.REGISTRY.register(modEventBus);
		modEventBus.addListener(ParavoileSysteme::registerPayloads);
		modEventBus.addListener(PlayPlayerAnimationMessage::register);
		NeoForge.EVENT_BUS.register(new ParavoileSysteme());
		// ClientEvents reads the client's game state, so it is registered on the client only.
		if (dist.isClient())
			NeoForge.EVENT_BUS.register(new ParavoileSysteme.ClientEvents());
	}
}
