/*
 * Registers the mod's items in a deferred item register: armor pieces, weapons, spawn eggs, and a
 * block item for each block declared in the blocks file. Plain items go through register(), where
 * the register supplies a fresh Item.Properties for each item. Block items go through block(),
 * which reuses the block's registry path as the item name, so block and item share an id.
 * Spawn-egg and block-item factories call get() inside lambdas, so the entity type or block is
 * looked up only when the item is built, not when this class loads.
 */
package net.mcreator.zeldabotw.init;

import java.util.function.Function;

import net.mcreator.zeldabotw.item.EmpblemedetriompheItem;
import net.mcreator.zeldabotw.item.ItemParavoileItem;
import net.mcreator.zeldabotw.item.LamePurificatriceItem;
import net.mcreator.zeldabotw.item.LamePurificatriceSocleItem;
import net.mcreator.zeldabotw.item.ReceptacledecoeurItem;
import net.mcreator.zeldabotw.item.TuniqueduprodigeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ZeldabotwModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("zeldabotw");
	/**
	 * Each armor slot is a nested class of the same item class, registered under its own name.
	 */
	public static final DeferredItem<Item> TUNIQUEDUPRODIGE_HELMET = register("tuniqueduprodige_helmet", TuniqueduprodigeItem.Helmet::new);
	public static final DeferredItem<Item> TUNIQUEDUPRODIGE_CHESTPLATE = register("tuniqueduprodige_chestplate", TuniqueduprodigeItem.Chestplate::new);
	public static final DeferredItem<Item> TUNIQUEDUPRODIGE_LEGGINGS = register("tuniqueduprodige_leggings", TuniqueduprodigeItem.Leggings::new);
	public static final DeferredItem<Item> TUNIQUEDUPRODIGE_BOOTS = register("tuniqueduprodige_boots", TuniqueduprodigeItem.Boots::new);
	public static final DeferredItem<Item> LAME_PURIFICATRICE = register("lame_purificatrice", LamePurificatriceItem::new);
	/**
	 * spawnEgg(...) stores the entity type in the properties before the SpawnEggItem is
	 * constructed. The entity handle is read inside the lambda, so it is resolved only when the
	 * factory runs.
	 */
	public static final DeferredItem<Item> BOKOBLIN_SPAWN_EGG = register("bokoblin_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(ZeldabotwModEntities.BOKOBLIN.get())));
	public static final DeferredItem<Item> BLOC_SHEIKA = block(ZeldabotwModBlocks.BLOC_SHEIKA);
	public static final DeferredItem<Item> BLOC_SHEIKA_V_2 = block(ZeldabotwModBlocks.BLOC_SHEIKA_V_2);
	public static final DeferredItem<Item> BLOC_SHEIKA_V_3 = block(ZeldabotwModBlocks.BLOC_SHEIKA_V_3);
	public static final DeferredItem<Item> BLOC_SHEIKA_GRILLE = block(ZeldabotwModBlocks.BLOC_SHEIKA_GRILLE);
	public static final DeferredItem<Item> BLOC_SHEIKA_V_4 = block(ZeldabotwModBlocks.BLOC_SHEIKA_V_4);
	public static final DeferredItem<Item> BLOC_SHEIKA_V_5 = block(ZeldabotwModBlocks.BLOC_SHEIKA_V_5);
	public static final DeferredItem<Item> BLOC_SHEIKA_V_6 = block(ZeldabotwModBlocks.BLOC_SHEIKA_V_6);
	public static final DeferredItem<Item> BLOC_SHEIKA_V_7 = block(ZeldabotwModBlocks.BLOC_SHEIKA_V_7);
	public static final DeferredItem<Item> MOBLIN_SPAWN_EGG = register("moblin_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(ZeldabotwModEntities.MOBLIN.get())));
	public static final DeferredItem<Item> SOCLE = block(ZeldabotwModBlocks.SOCLE);
	/**
	 * Registered through register() rather than block(), so this is a standalone item with no
	 * block of its own in this register.
	 */
	public static final DeferredItem<Item> LAME_PURIFICATRICE_SOCLE = register("lame_purificatrice_socle", LamePurificatriceSocleItem::new);
	public static final DeferredItem<Item> GUARDIEN_SPAWN_EGG = register("guardien_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(ZeldabotwModEntities.GUARDIEN.get())));
	public static final DeferredItem<Item> RECEPTACLEDECOEUR = register("receptacledecoeur", ReceptacledecoeurItem::new);
	public static final DeferredItem<Item> EMPBLEMEDETRIOMPHE = register("empblemedetriomphe", EmpblemedetriompheItem::new);
	/**
	 * Uses the two-argument block() so the statue's item stacks only to 1 instead of the default
	 * stack size.
	 */
	public static final DeferredItem<Item> STATUE_DEESSE = block(ZeldabotwModBlocks.STATUE_DEESSE, new Item.Properties().stacksTo(1));
	public static final DeferredItem<Item> ITEM_PARAVOILE = register("item_paravoile", ItemParavoileItem::new);

	/**
	 * Item.Properties::new gives each item its own properties object, which registerItem passes to
	 * the factory.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, Item.Properties::new);
	}

	/**
	 * Default case for block items: no extra settings beyond a plain Item.Properties.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The item name comes from the block's id path, e.g. the SOCLE block "zeldabotw:socle" yields
	 * the item "socle" in the same namespace. block.get() sits inside the factory, so the block is
	 * fetched only when the item is created. The properties supplier always returns the one object
	 * passed in, so that object belongs to this single item.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.registerItem(block.getId().getPath(), prop -> new BlockItem(block.get(), prop), () -> properties);
	}
}
