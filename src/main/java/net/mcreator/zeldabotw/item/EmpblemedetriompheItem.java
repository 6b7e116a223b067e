/*
 * An item with no behaviour beyond the properties it is registered with.
 */
package net.mcreator.zeldabotw.item;

import net.minecraft.world.item.Item;

public class EmpblemedetriompheItem extends Item {
	public EmpblemedetriompheItem(Item.Properties properties) {
		super(properties);
	}
}
