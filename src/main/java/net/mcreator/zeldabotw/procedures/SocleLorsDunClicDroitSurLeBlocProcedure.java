/*
 * Places the held LAME_PURIFICATRICE into the socle. On the server, a player holding it in the
 * main hand gets two item displays spawned over the block: one keeps a copy of the held stack and
 * one shows the socle variant. The player then loses the held stack. Any other click does nothing.
 */
package net.mcreator.zeldabotw.procedures;

import net.mcreator.zeldabotw.init.ZeldabotwModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SocleLorsDunClicDroitSurLeBlocProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

        if (entity instanceof Player player && player.getMainHandItem().is(ZeldabotwModItems.LAME_PURIFICATRICE.get()) && world instanceof ServerLevel serverLevel) {
            // Both displays stay inside the socle's cell and the one above, where the break
            // procedure looks for them.
            poser(serverLevel, x, y + 0.5, z, player.getMainHandItem().copy(), "SocleArmeStockee");
            poser(serverLevel, x, y + 1.2, z, new ItemStack(ZeldabotwModItems.LAME_PURIFICATRICE_SOCLE.get()), "SocleArmeVisible");
            // The hand is emptied only after the copy is made, so the stored display keeps the
            // stack's damage and enchantments.
            player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        }
    }

    private static void poser(ServerLevel serverLevel, double x, double y, double z, ItemStack stack, String tag) {
        Display.ItemDisplay display = new Display.ItemDisplay(EntityType.ITEM_DISPLAY, serverLevel);
        // Adding 0.5 on x and z centres the display on the block column.
        display.setPos(x + 0.5, y, z + 0.5);
        display.getSlot(0).set(stack);
        display.getPersistentData().putBoolean(tag, true);
        serverLevel.addFreshEntity(display);
    }
}
