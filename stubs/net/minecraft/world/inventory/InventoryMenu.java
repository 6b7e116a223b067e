// Stand-in for the game's InventoryMenu.
package net.minecraft.world.inventory;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu {
	private final ItemStack[] craftSlots = new ItemStack[4];
	private final Container craftContainer = new Container() {
		@Override
		public int getContainerSize() { return craftSlots.length; }

		@Override
		public ItemStack getItem(int slot) { return craftSlots[slot]; }

		@Override
		public void setItem(int slot, ItemStack stack) { craftSlots[slot] = stack; }
	};
	/**
	 * Takes no arguments here, unlike the game, whose constructor takes the player's inventory and
	 * owner.
	 */
	public InventoryMenu() { Arrays.fill(craftSlots, ItemStack.EMPTY); }
	public Container getCraftSlots() { return craftContainer; }
}
