/*
 * An always-edible food item: eating it restores 4 hunger points with a saturation modifier of
 * 0.3.
 */
package net.mcreator.zeldabotw.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class ReceptacledecoeurItem extends Item {
	public ReceptacledecoeurItem(Item.Properties properties) {
		super(properties.food((new FoodProperties.Builder()).nutrition(4).saturationModifier(0.3f).alwaysEdible().build()));
	}
}
