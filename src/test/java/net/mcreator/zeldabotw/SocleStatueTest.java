/*
 * Checks the goddess statue exchange and the pedestal that holds the blade, by placing each block
 * and clicking it through the player's game mode. statue gives a fresh player a set number of
 * emblems and levels, clicks the statue, and expects changes only when the reward message was
 * sent. The pedestal test follows the blade from the hand into display entities and back out as a
 * drop when the block breaks.
 */
package net.mcreator.zeldabotw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.zeldabotw.init.ZeldabotwModBlocks;
import net.mcreator.zeldabotw.init.ZeldabotwModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.ExampleHost;
import org.junit.jupiter.api.Test;

class SocleStatueTest {
    /**
     * The blocks' chat messages, matched exactly, including the trailing space after REWARD.
     */
    private static final String REWARD = "Vous recevez de la puissance pour vos efforts H\u00e9ros ! ";
    private static final String FEW_EMBLEMS = "Il vous faut 4 embl\u00e8mes de triomphes.";
    private static final String FEW_LEVELS = "Vous n'avez pas assez d'exp\u00e9rience.";
    /**
     * Field initialisers run before the constructor body, so this server and player exist before
     * boot is called.
     */
    private final ServerLevel level = new MinecraftServer().overworld();
    private final ServerPlayer player = new ServerPlayer(level);

    SocleStatueTest() {
        ExampleHost.boot();
    }

    private void click(ServerPlayer player, Block block, BlockPos pos) {
        // Places a fresh default-state block each time, then uses the held item on its top face.
        level.setBlock(pos, block.defaultBlockState(), 3);
        player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
    }

    /**
     * Sums matching stacks over every slot, so emblems split across slots count as one total.
     */
    private static int count(ServerPlayer player, Item item) {
        int count = 0;
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++)
            count += player.getInventory().getItem(slot).is(item) ? player.getInventory().getItem(slot).getCount() : 0;
        return count;
    }

    private List<String> statue(int emblems, int levels) {
        ServerPlayer player = new ServerPlayer(level);
        // Emblems are split as emblems−2 in slot 0 and 2 in slot 5 (3 gives 1 and 2), so taking
        // four must span two slots and callers pass at least 2.
        player.getInventory().setItem(0, new ItemStack(ZeldabotwModItems.EMPBLEMEDETRIOMPHE.get(), emblems - 2));
        player.getInventory().setItem(5, new ItemStack(ZeldabotwModItems.EMPBLEMEDETRIOMPHE.get(), 2));
        player.experienceLevel = levels;
        click(player, ZeldabotwModBlocks.STATUE_DEESSE.get(), BlockPos.containing(0, 64, 0));
        // The reward message decides what to expect: with it, 4 emblems and 5 levels are taken and
        // a heart container given, so statue(4, 5) ends with 0 emblems, 0 levels and 1 container.
        assertEquals(player.messages.contains(REWARD) ? emblems - 4 : emblems, count(player, ZeldabotwModItems.EMPBLEMEDETRIOMPHE.get()));
        assertEquals(player.messages.contains(REWARD) ? 1 : 0, count(player, ZeldabotwModItems.RECEPTACLEDECOEUR.get()));
        assertEquals(player.messages.contains(REWARD) ? levels - 5 : levels, player.experienceLevel);
        return player.messages;
    }

    @Test
    void statueTradesFourEmblemsAndFiveLevelsForAHeartContainer() {
        assertEquals(List.of(REWARD), statue(4, 5));
    }

    @Test
    void statueTakesNothingWhenEmblemsOrLevelsAreShort() {
        assertEquals(List.of(FEW_EMBLEMS), statue(3, 5));
        assertEquals(List.of(FEW_LEVELS), statue(4, 4));
        // Each shortage sends its own message, and when both are short the emblem message comes
        // first.
        assertEquals(List.of(FEW_EMBLEMS, FEW_LEVELS), statue(3, 4));
    }

    @Test
    void socleKeepsTheBladeOnDisplayAndGivesItBackWhenBroken() {
        BlockPos pos = new BlockPos(3, 64, 3);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ZeldabotwModItems.LAME_PURIFICATRICE.get()));
        click(player, ZeldabotwModBlocks.SOCLE.get(), pos);
        assertTrue(player.getMainHandItem().isEmpty());
        AABB cells = new AABB(3, 64, 3, 4, 66, 4);
        List<Display.ItemDisplay> displays = level.getEntitiesOfClass(Display.ItemDisplay.class, cells);
        // Two displays fill the two-block-tall box: one tagged SocleArmeStockee holds the blade
        // itself, and one tagged SocleArmeVisible shows LAME_PURIFICATRICE_SOCLE.
        assertEquals(2, displays.size());
        for (Display.ItemDisplay display : displays) {
            boolean stored = display.getPersistentData().getBoolean("SocleArmeStockee").orElse(false);
            assertTrue(stored || display.getPersistentData().getBoolean("SocleArmeVisible").orElse(false));
            assertEquals(stored ? ZeldabotwModItems.LAME_PURIFICATRICE.get() : ZeldabotwModItems.LAME_PURIFICATRICE_SOCLE.get(), display.getSlot(0).get().getItem());
        }
        // An untagged display in the same block checks that breaking removes only the pedestal's
        // own displays.
        Display.ItemDisplay untagged = new Display.ItemDisplay(EntityType.ITEM_DISPLAY, level);
        untagged.setPos(3.5, 64.5, 3.5);
        level.addFreshEntity(untagged);
        player.gameMode.destroyBlock(pos);
        assertEquals(Blocks.AIR, level.getBlockState(pos).getBlock());
        assertEquals(List.of(untagged), level.getEntitiesOfClass(Display.ItemDisplay.class, cells));
        ItemEntity drop = level.getEntitiesOfClass(ItemEntity.class, cells).get(0);
        // The blade drops at the block's centre, 0.7 above its base.
        assertEquals(new Vec3(3.5, 64.7, 3.5).toString(), drop.position().toString());
        assertEquals(ZeldabotwModItems.LAME_PURIFICATRICE.get(), drop.getItem().getItem());

        click(player, ZeldabotwModBlocks.SOCLE.get(), pos);
        player.gameMode.destroyBlock(pos);
        // With an empty hand, the new pedestal stores nothing, so breaking it adds no second drop.
        assertEquals(1, level.getEntitiesOfClass(ItemEntity.class, cells).size());
    }
}
