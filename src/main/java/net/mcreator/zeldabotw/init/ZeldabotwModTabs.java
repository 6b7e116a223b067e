/*
 * Builds the mod's own creative tab and adds its items to several vanilla tabs. The custom tab is
 * a deferred registration whose displayItems lambda runs whenever the tab contents are generated,
 * so item and block handles are read only then. The event listener receives
 * BuildCreativeModeTabContentsEvent for each tab and chooses what to add by the tab's key. Block
 * entries go through get().asItem(), which returns the block item that the items file registered
 * for that block.
 */
package net.mcreator.zeldabotw.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class ZeldabotwModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "zeldabotw");
	/**
	 * The title is a translation key resolved from the language files. The icon stack is created
	 * lazily by its lambda. Entries appear in the tab in the order they are accepted below.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ZELDA_BOTW_MOD = REGISTRY.register("zelda_botw_mod", () -> CreativeModeTab.builder().title(Component.translatable("item_group.zeldabotw.zelda_botw_mod")).icon(() -> new ItemStack(ZeldabotwModItems.LAME_PURIFICATRICE.get())).displayItems((parameters, tabData) -> {
		tabData.accept(ZeldabotwModItems.TUNIQUEDUPRODIGE_HELMET.get());
		tabData.accept(ZeldabotwModItems.TUNIQUEDUPRODIGE_CHESTPLATE.get());
		tabData.accept(ZeldabotwModItems.TUNIQUEDUPRODIGE_LEGGINGS.get());
		tabData.accept(ZeldabotwModItems.TUNIQUEDUPRODIGE_BOOTS.get());
		tabData.accept(ZeldabotwModItems.LAME_PURIFICATRICE.get());
		tabData.accept(ZeldabotwModItems.BOKOBLIN_SPAWN_EGG.get());
		// Blocks are listed through asItem() rather than the matching ZeldabotwModItems fields;
		// both refer to the same block item.
		tabData.accept(ZeldabotwModBlocks.BLOC_SHEIKA.get().asItem());
		tabData.accept(ZeldabotwModBlocks.BLOC_SHEIKA_V_2.get().asItem());
		tabData.accept(ZeldabotwModBlocks.BLOC_SHEIKA_V_3.get().asItem());
		tabData.accept(ZeldabotwModBlocks.BLOC_SHEIKA_GRILLE.get().asItem());
		tabData.accept(ZeldabotwModBlocks.BLOC_SHEIKA_V_4.get().asItem());
		tabData.accept(ZeldabotwModBlocks.BLOC_SHEIKA_V_5.get().asItem());
		tabData.accept(ZeldabotwModBlocks.BLOC_SHEIKA_V_6.get().asItem());
		tabData.accept(ZeldabotwModBlocks.BLOC_SHEIKA_V_7.get().asItem());
		tabData.accept(ZeldabotwModItems.MOBLIN_SPAWN_EGG.get());
		tabData.accept(ZeldabotwModBlocks.SOCLE.get().asItem());
		tabData.accept(ZeldabotwModItems.GUARDIEN_SPAWN_EGG.get());
		tabData.accept(ZeldabotwModItems.RECEPTACLEDECOEUR.get());
		tabData.accept(ZeldabotwModItems.EMPBLEMEDETRIOMPHE.get());
		tabData.accept(ZeldabotwModBlocks.STATUE_DEESSE.get().asItem());
		tabData.accept(ZeldabotwModItems.ITEM_PARAVOILE.get());
	}).build());

	/**
	 * Called for every creative tab, the mod's own included; tabs matching no branch get nothing
	 * here, and the custom tab's contents come only from displayItems. Comparing keys with ==
	 * works because ResourceKey instances are interned, so equal keys are the same object.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Armor and the blade go to the combat tab. SOCLE's block item is also added here, so it
		// shows in both this tab and the functional-blocks tab.
		if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			tabData.accept(ZeldabotwModItems.TUNIQUEDUPRODIGE_HELMET.get());
			tabData.accept(ZeldabotwModItems.TUNIQUEDUPRODIGE_CHESTPLATE.get());
			tabData.accept(ZeldabotwModItems.TUNIQUEDUPRODIGE_LEGGINGS.get());
			tabData.accept(ZeldabotwModItems.TUNIQUEDUPRODIGE_BOOTS.get());
			tabData.accept(ZeldabotwModItems.LAME_PURIFICATRICE.get());
			tabData.accept(ZeldabotwModBlocks.SOCLE.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			tabData.accept(ZeldabotwModItems.TUNIQUEDUPRODIGE_HELMET.get());
			tabData.accept(ZeldabotwModItems.TUNIQUEDUPRODIGE_CHESTPLATE.get());
			tabData.accept(ZeldabotwModItems.TUNIQUEDUPRODIGE_LEGGINGS.get());
			tabData.accept(ZeldabotwModItems.TUNIQUEDUPRODIGE_BOOTS.get());
			tabData.accept(ZeldabotwModItems.EMPBLEMEDETRIOMPHE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(ZeldabotwModItems.BOKOBLIN_SPAWN_EGG.get());
			tabData.accept(ZeldabotwModItems.MOBLIN_SPAWN_EGG.get());
			tabData.accept(ZeldabotwModItems.GUARDIEN_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
			tabData.accept(ZeldabotwModBlocks.BLOC_SHEIKA.get().asItem());
			tabData.accept(ZeldabotwModBlocks.BLOC_SHEIKA_V_2.get().asItem());
			tabData.accept(ZeldabotwModBlocks.BLOC_SHEIKA_V_3.get().asItem());
			tabData.accept(ZeldabotwModBlocks.BLOC_SHEIKA_GRILLE.get().asItem());
			tabData.accept(ZeldabotwModBlocks.BLOC_SHEIKA_V_4.get().asItem());
			tabData.accept(ZeldabotwModBlocks.BLOC_SHEIKA_V_5.get().asItem());
			tabData.accept(ZeldabotwModBlocks.BLOC_SHEIKA_V_6.get().asItem());
			tabData.accept(ZeldabotwModBlocks.BLOC_SHEIKA_V_7.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
			tabData.accept(ZeldabotwModBlocks.SOCLE.get().asItem());
			tabData.accept(ZeldabotwModBlocks.STATUE_DEESSE.get().asItem());
			tabData.accept(ZeldabotwModItems.ITEM_PARAVOILE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
			tabData.accept(ZeldabotwModItems.RECEPTACLEDECOEUR.get());
		}
	}
}
