// Stand-in for the game's Items.
package net.minecraft.world.item;

public class Items {
	public static final Item AIR = new Item(new Item.Properties());
	/**
	 * Plain unregistered items; in the game ARROW is an ArrowItem and the torches are block items.
	 */
	public static final Item ARROW = new Item(new Item.Properties());
	public static final Item TORCH = new Item(new Item.Properties());
	public static final Item SOUL_TORCH = new Item(new Item.Properties());
}
