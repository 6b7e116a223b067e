/*
 * Checks what booting the mod leaves behind: entry counts per registry, a renderer for every
 * entity type, the mod's creative tab with its title, icon and order, the mod items' places in
 * vanilla tabs, and the armour texture paths. HOST boots once in a static field and is shared by
 * all tests; ids reads the tab contents that the host collected.
 */
package net.mcreator.zeldabotw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.util.List;

import com.google.gson.JsonParser;

import net.mcreator.zeldabotw.init.ZeldabotwModItems;
import net.mcreator.zeldabotw.init.ZeldabotwModTabs;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.ExampleHost;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.Test;

class ModBootTest {
    private static final ExampleHost HOST = ExampleHost.boot();

    private static String ids(ResourceKey<CreativeModeTab> tab) {
        // Maps each collected stack to its item's registry path and joins the paths with comma and
        // space in tab order, so one string comparison checks both contents and order.
        return String.join(", ", HOST.tabContents.get(tab).stream().map(s -> BuiltInRegistries.get(Registries.ITEM).getKey(s.getItem()).getPath()).toList());
    }

    @Test
    void bootFillsEachRegistryAndBuildsARendererPerEntityType() {
        // Exact totals, so adding or removing any block, item, entity type, sound or particle type
        // means changing these numbers.
        assertEquals(10, BuiltInRegistries.get(Registries.BLOCK).keySet().size());
        assertEquals(22, BuiltInRegistries.get(Registries.ITEM).keySet().size());
        assertEquals(6, BuiltInRegistries.get(Registries.ENTITY_TYPE).keySet().size());
        assertEquals(7, BuiltInRegistries.get(Registries.SOUND_EVENT).keySet().size());
        assertEquals(1, BuiltInRegistries.get(Registries.PARTICLE_TYPE).keySet().size());
        // The renderer is discarded; the loop only needs every lookup to finish without throwing.
        for (Identifier id : BuiltInRegistries.get(Registries.ENTITY_TYPE).keySet())
            Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(BuiltInRegistries.get(Registries.ENTITY_TYPE).getValue(id));
    }

    @Test
    void modTabListsItsEntriesInOrderUnderItsTranslatedTitle() throws Exception {
        CreativeModeTab tab = ZeldabotwModTabs.ZELDA_BOTW_MOD.get();
        String key = tab.getDisplayName().getString();
        // getString gives back the untranslated key here, which is then looked up in the English
        // language file.
        assertEquals("item_group.zeldabotw.zelda_botw_mod", key);
        // If the file is missing, getResourceAsStream returns null and the reader constructor
        // throws, which fails the test.
        try (InputStreamReader lang = new InputStreamReader(getClass().getResourceAsStream("/assets/zeldabotw/lang/en_us.json"))) {
            assertTrue(JsonParser.parseReader(lang).getAsJsonObject().has(key));
        }
        assertEquals(ZeldabotwModItems.LAME_PURIFICATRICE.get(), tab.getIconItem().getItem());
        // The four armour pieces lead the mod tab, the combat tab and the ingredients tab in this
        // order.
        String armour = "tuniqueduprodige_helmet, tuniqueduprodige_chestplate, tuniqueduprodige_leggings, tuniqueduprodige_boots, ";
        assertEquals(armour + "lame_purificatrice, bokoblin_spawn_egg, bloc_sheika, bloc_sheika_v_2, bloc_sheika_v_3, bloc_sheika_grille, bloc_sheika_v_4, "
                + "bloc_sheika_v_5, bloc_sheika_v_6, bloc_sheika_v_7, moblin_spawn_egg, socle, guardien_spawn_egg, receptacledecoeur, empblemedetriomphe, statue_deesse, "
                + "item_paravoile", ids(ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.parse("zeldabotw:zelda_botw_mod"))));
        assertEquals(armour + "lame_purificatrice, socle", ids(CreativeModeTabs.COMBAT));
        assertEquals(armour + "empblemedetriomphe", ids(CreativeModeTabs.INGREDIENTS));
        assertEquals("bokoblin_spawn_egg, moblin_spawn_egg, guardien_spawn_egg", ids(CreativeModeTabs.SPAWN_EGGS));
        // Only the size is checked: bloc_sheika, its grille and versions 2 to 7 make 8.
        assertEquals(8, HOST.tabContents.get(CreativeModeTabs.BUILDING_BLOCKS).size());
        assertEquals("socle, statue_deesse, item_paravoile", ids(CreativeModeTabs.FUNCTIONAL_BLOCKS));
        assertEquals("receptacledecoeur", ids(CreativeModeTabs.FOOD_AND_DRINKS));
        assertEquals(1, ZeldabotwModItems.STATUE_DEESSE.get().getMaxStackSize());
    }

    @Test
    void onlyTheLeggingsUseTheSecondArmourLayer() {
        List<Item> pieces = List.of(ZeldabotwModItems.TUNIQUEDUPRODIGE_HELMET.get(), ZeldabotwModItems.TUNIQUEDUPRODIGE_CHESTPLATE.get(),
                ZeldabotwModItems.TUNIQUEDUPRODIGE_LEGGINGS.get(), ZeldabotwModItems.TUNIQUEDUPRODIGE_BOOTS.get());
        for (Item piece : pieces) {
            // The leggings use layer 2 and every other piece uses layer 1.
            String layer = piece == ZeldabotwModItems.TUNIQUEDUPRODIGE_LEGGINGS.get() ? "2" : "1";
            // The three trailing arguments are null, so the path chosen here depends only on the
            // piece.
            Identifier texture = IClientItemExtensions.of(piece).getArmorTexture(new ItemStack(piece), null, null, null);
            assertEquals("zeldabotw:textures/models/armor/armurezeldabotw_layer_" + layer + ".png", texture.toString());
            // The path must also exist as a resource, e.g.
            // textures/models/armor/armurezeldabotw_layer_2.png under assets/zeldabotw for the
            // leggings.
            assertTrue(getClass().getResource("/assets/zeldabotw/" + texture.getPath()) != null);
        }
    }
}
