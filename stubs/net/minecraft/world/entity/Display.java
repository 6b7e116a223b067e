// Stand-in for the game's Display.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Display extends Entity {
	protected Display(EntityType<?> type, Level level) { super(type, level); }

	public static class ItemDisplay extends Display {
		private ItemStack item = ItemStack.EMPTY;
		public ItemDisplay(EntityType<?> type, Level level) { super(type, level); }

		public SlotAccess getSlot(int slot) {
			// Any other slot throws here; the game falls back to an empty slot access.
			if (slot != 0)
				throw new IndexOutOfBoundsException(slot);
			return new SlotAccess() {
				@Override
				public ItemStack get() { return item; }

				@Override
				public boolean set(ItemStack stack) {
					item = stack;
					return true;
				}
			};
		}
	}
}
