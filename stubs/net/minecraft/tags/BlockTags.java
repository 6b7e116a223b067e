// Stand-in for the game's BlockTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final TagKey<Block> INCORRECT_FOR_WOODEN_TOOL = TagKey.create(Registries.BLOCK, Identifier.parse("incorrect_for_wooden_tool"));
}
