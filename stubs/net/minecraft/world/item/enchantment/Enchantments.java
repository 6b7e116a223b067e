// Stand-in for the game's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Enchantments {
	public static final ResourceKey<Enchantment> KNOCKBACK = register("knockback");
	public static final ResourceKey<Enchantment> PIERCING = register("piercing");

	private static ResourceKey<Enchantment> register(String name) {
		// The game's enchantments are data-driven and not held in a built-in registry like this.
		BuiltInRegistries.get(Registries.ENCHANTMENT).register(Identifier.parse(name), new Enchantment());
		return ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse(name));
	}
}
