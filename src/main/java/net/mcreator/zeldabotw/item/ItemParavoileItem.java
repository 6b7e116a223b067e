/*
 * A plain item whose only settings are the properties passed in at registration.
 */
package net.mcreator.zeldabotw.item;

import net.minecraft.world.item.Item;

public class ItemParavoileItem extends Item {
	public ItemParavoileItem(Item.Properties properties) {
		super(properties);
	}
}
