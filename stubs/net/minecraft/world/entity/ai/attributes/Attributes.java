// Stand-in for the game's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Attributes {
	public static final Holder<Attribute> MAX_HEALTH = register("max_health", 20);
	public static final Holder<Attribute> MOVEMENT_SPEED = register("movement_speed", 0.7);
	public static final Holder<Attribute> ATTACK_DAMAGE = register("attack_damage", 2);
	public static final Holder<Attribute> FOLLOW_RANGE = register("follow_range", 32);

	/**
	 * Attributes here carry no minimum or maximum, unlike the game's ranged attributes, which
	 * clamp their values.
	 */
	private static Holder<Attribute> register(String name, double defaultValue) {
		return new Holder.Reference<>(ResourceKey.create(ResourceKey.createRegistryKey(Identifier.parse("attribute")), Identifier.parse(name)), new Attribute(defaultValue));
	}
}
