// Stand-in for the game's Capabilities.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;

public final class Capabilities {
	public static final class Item {
		public static final EntityCapability<ResourceHandler<ItemResource>, Direction> ENTITY = new EntityCapability<>(Identifier.fromNamespaceAndPath("neoforge", "item_handler"));
	}
}
