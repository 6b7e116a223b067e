// Stand-in for the game's PlayerInventoryWrapper.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.transfer.ResourceHandler;

public class PlayerInventoryWrapper implements ResourceHandler<ItemResource> {
	private final Inventory inventory;
	public PlayerInventoryWrapper(Inventory inventory) { this.inventory = inventory; }

	@Override
	public int size() { return inventory.getContainerSize(); }

	@Override
	public ItemResource getResource(int index) { return ItemResource.of(inventory.getItem(index)); }

	@Override
	public long getAmountAsLong(int index) { return inventory.getItem(index).getCount(); }
}
