// Stand-in for the game's Item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	final Properties properties;
	public Item(Properties properties) { this.properties = properties; }
	public static Item byBlock(Block block) { return BY_BLOCK.getOrDefault(block, Items.AIR); }

	@Override
	public Item asItem() { return this; }
	public int getMaxStackSize() { return properties.maxStackSize; }
	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

	public static class Properties {
		int maxStackSize = 64;
		EntityType<?> spawnEgg;

		public Properties stacksTo(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties spawnEgg(EntityType<?> type) {
			spawnEgg = type;
			return this;
		}

		/**
		 * Discards the food, unlike the game, which stores it as the item's food component.
		 */
		public Properties food(FoodProperties food) { return this; }
		/**
		 * Only limits stacking; the game also sets durability and attack attributes.
		 */
		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) { return stacksTo(1); }
		public Properties humanoidArmor(ArmorMaterial material, ArmorType type) { return stacksTo(1); }
	}
}
