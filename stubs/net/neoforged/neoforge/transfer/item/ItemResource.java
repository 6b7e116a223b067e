// Stand-in for the game's ItemResource.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * This stub defines no equals, unlike the game's ItemResource.
 */
public final class ItemResource {
	private final ItemStack stack;
	private ItemResource(ItemStack stack) { this.stack = stack; }
	public static ItemResource of(ItemStack stack) { return new ItemResource(stack.copy()); }
	public Item getItem() { return stack.getItem(); }

	public ItemStack toStack(int amount) {
		ItemStack copy = stack.copy();
		copy.setCount(amount);
		return copy;
	}
}
