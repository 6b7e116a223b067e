/*
 * Declares the mod's blocks in a NeoForge deferred block register under the "zeldabotw" namespace,
 * so each block object is built only when the register fires during game registration, not when
 * this class loads. Each static field is a DeferredBlock handle whose get() yields the block once
 * registration has run. The items file reads these handles to make one block item per block, and
 * the tabs file reads them to list the blocks. Like any DeferredRegister, REGISTRY takes effect
 * only after it is registered with the mod event bus.
 */
package net.mcreator.zeldabotw.init;

import java.util.function.Function;

import net.mcreator.zeldabotw.block.BlocSheikaBlock;
import net.mcreator.zeldabotw.block.BlocSheikaGrilleBlock;
import net.mcreator.zeldabotw.block.BlocSheikaV2Block;
import net.mcreator.zeldabotw.block.BlocSheikaV3Block;
import net.mcreator.zeldabotw.block.BlocSheikaV4Block;
import net.mcreator.zeldabotw.block.BlocSheikaV5Block;
import net.mcreator.zeldabotw.block.BlocSheikaV6Block;
import net.mcreator.zeldabotw.block.BlocSheikaV7Block;
import net.mcreator.zeldabotw.block.SocleBlock;
import net.mcreator.zeldabotw.block.StatueDeesseBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ZeldabotwModBlocks {
	/**
	 * The namespace becomes the first half of every block id, e.g. "zeldabotw:socle"; the item,
	 * sound, particle and tab registers use the same string.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("zeldabotw");
	/**
	 * Static fields initialise top to bottom, so REGISTRY must stay above these fields, because
	 * register() uses it; each constructor reference is stored and called later with the block's
	 * properties.
	 */
	public static final DeferredBlock<Block> BLOC_SHEIKA = register("bloc_sheika", BlocSheikaBlock::new);
	public static final DeferredBlock<Block> BLOC_SHEIKA_V_2 = register("bloc_sheika_v_2", BlocSheikaV2Block::new);
	public static final DeferredBlock<Block> BLOC_SHEIKA_V_3 = register("bloc_sheika_v_3", BlocSheikaV3Block::new);
	public static final DeferredBlock<Block> BLOC_SHEIKA_GRILLE = register("bloc_sheika_grille", BlocSheikaGrilleBlock::new);
	public static final DeferredBlock<Block> BLOC_SHEIKA_V_4 = register("bloc_sheika_v_4", BlocSheikaV4Block::new);
	public static final DeferredBlock<Block> BLOC_SHEIKA_V_5 = register("bloc_sheika_v_5", BlocSheikaV5Block::new);
	public static final DeferredBlock<Block> BLOC_SHEIKA_V_6 = register("bloc_sheika_v_6", BlocSheikaV6Block::new);
	public static final DeferredBlock<Block> BLOC_SHEIKA_V_7 = register("bloc_sheika_v_7", BlocSheikaV7Block::new);
	public static final DeferredBlock<Block> SOCLE = register("socle", SocleBlock::new);
	public static final DeferredBlock<Block> STATUE_DEESSE = register("statue_deesse", StatueDeesseBlock::new);

	/**
	 * Forwards the name and factory to registerBlock, which creates the properties object and
	 * calls the factory with it when the block is registered.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier);
	}
}
