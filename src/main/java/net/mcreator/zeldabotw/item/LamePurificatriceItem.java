/*
 * Sword on a custom material: wooden-tier drops, 2000 durability, mining speed 8, enchantability
 * 15 and repair items taken from its tag. The 7 damage bonus and the -2.4 speed modifier give 8
 * damage and 1.6 swings per second.
 */
package net.mcreator.zeldabotw.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class LamePurificatriceItem extends Item {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL, 2000, 8f, 0, 15, TagKey.create(Registries.ITEM, Identifier.parse("zeldabotw:lame_purificatrice_repair_items")));

	public LamePurificatriceItem(Item.Properties properties) {
		super(properties.sword(TOOL_MATERIAL, 7f, -2.4f));
	}
}
