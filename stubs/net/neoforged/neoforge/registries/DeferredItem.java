// Stand-in for the game's DeferredItem.
package net.neoforged.neoforge.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemLike;

public class DeferredItem<I extends Item> extends DeferredHolder<Item, I> implements ItemLike {
	protected DeferredItem(Identifier id) { super(Registries.ITEM, id); }

	@Override
	public Item asItem() { return get(); }
}
