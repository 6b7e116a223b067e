/*
 * A plain item with nothing beyond the properties given at registration.
 */
package net.mcreator.zeldabotw.item;

import net.minecraft.world.item.Item;

public class LamePurificatriceSocleItem extends Item {
	public LamePurificatriceSocleItem(Item.Properties properties) {
		super(properties);
	}
}
