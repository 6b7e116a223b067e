// Stand-in for the game's Inventory.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public static final int SLOT_OFFHAND = 40;
	private final ItemStack[] items = new ItemStack[41];
	public int selected;
	public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }

	@Override
	public int getContainerSize() { return items.length; }

	@Override
	public ItemStack getItem(int slot) { return items[slot]; }

	@Override
	public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
	public ItemStack getSelectedItem() { return items[selected]; }

	/**
	 * Fills only the first empty main slot; the game first merges into matching stacks.
	 */
	public boolean add(ItemStack stack) {
		for (int slot = 0; slot < 36; slot++) {
			if (items[slot].isEmpty()) {
				items[slot] = stack;
				return true;
			}
		}
		return false;
	}

	/**
	 * Loses the stack when the inventory is full; the game drops the leftover.
	 */
	public void placeItemBackInInventory(ItemStack stack) { add(stack); }

	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		int removed = removeMatching(this, predicate, max);
		return removed + removeMatching(craftSlots, predicate, max - removed);
	}

	private int removeMatching(Container container, Predicate<ItemStack> predicate, int max) {
		int removed = 0;
		for (int slot = 0; slot < container.getContainerSize() && removed < max; slot++) {
			ItemStack stack = container.getItem(slot);
			if (!stack.isEmpty() && predicate.test(stack)) {
				int taken = Math.min(max - removed, stack.getCount());
				stack.shrink(taken);
				removed += taken;
			}
		}
		return removed;
	}
}
