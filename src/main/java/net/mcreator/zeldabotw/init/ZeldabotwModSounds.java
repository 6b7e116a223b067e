/*
 * Registers the mod's sound events in a deferred register. Every entry uses
 * createVariableRangeEvent with an identifier equal to its own registry name, e.g.
 * "zeldabotw:guardian_charge". This makes the event's location match its registered key, and the
 * event's hearing range depends on the volume it is played at rather than being fixed.
 */
package net.mcreator.zeldabotw.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ZeldabotwModSounds {
	/**
	 * Same namespace as the other registers, so sound keys share the mod's id prefix.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "zeldabotw");
	/**
	 * The path appears twice on each line, once as the registry name and once in the identifier.
	 * Keep both identical when renaming, otherwise the registered key and the sound location
	 * diverge.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> LOST_WOOD_KORUGU = REGISTRY.register("lost_wood_korugu", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("zeldabotw", "lost_wood_korugu")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GUARDIAN_BATTLE = REGISTRY.register("guardian_battle", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("zeldabotw", "guardian_battle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LASER_GARDIAN = REGISTRY.register("laser_gardian", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("zeldabotw", "laser_gardian")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GUARDIAN_CHARGE = REGISTRY.register("guardian_charge", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("zeldabotw", "guardian_charge")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RECEPTACLE_COEUR = REGISTRY.register("receptacle_coeur", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("zeldabotw", "receptacle_coeur")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PARAVOILE_SON_DEPLOY = REGISTRY.register("paravoile_son_deploy", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("zeldabotw", "paravoile_son_deploy")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PARAVOILE_SON_FIN = REGISTRY.register("paravoile_son_fin", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("zeldabotw", "paravoile_son_fin")));
}
