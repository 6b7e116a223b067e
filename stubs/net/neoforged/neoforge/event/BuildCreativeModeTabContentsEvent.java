// Stand-in for the game's BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
	private final CreativeModeTab tab;
	private final ResourceKey<CreativeModeTab> tabKey;
	private final List<ItemStack> entries = new ArrayList<>();

	public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey) {
		this.tab = tab;
		this.tabKey = tabKey;
	}

	public CreativeModeTab getTab() { return tab; }
	public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
	public List<ItemStack> getEntries() { return entries; }

	@Override
	public void accept(ItemStack stack) {
		// Duplicates match by item alone here; NeoForge also compares components, so same-item
		// stacks with different data pass there.
		if (entries.stream().anyMatch(e -> e.getItem() == stack.getItem()))
			throw new IllegalArgumentException("Itemstack already present in tab " + tabKey.identifier());
		entries.add(stack);
	}
}
