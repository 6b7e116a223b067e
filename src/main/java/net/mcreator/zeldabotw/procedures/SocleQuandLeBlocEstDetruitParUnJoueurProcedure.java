/*
 * Runs when a player breaks a pedestal block and drops the weapon it held. A quick search around
 * the block first checks that any item display is nearby, then, on the server only, it collects
 * the displays in a column one block wide and two tall above the position. The first display
 * flagged as holding the stored weapon gives its item, which is dropped at the block centre. Every
 * display flagged as visible or stored is then removed.
 */
package net.mcreator.zeldabotw.procedures;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SocleQuandLeBlocEstDetruitParUnJoueurProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z) {

        // The box here is the point inflated by 1 on each side, so it spans x-1 to x+1, wider than
        // the zone searched below.
        if (!world.getEntitiesOfClass(Display.ItemDisplay.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y, z)).inflate(1), e -> true).isEmpty()) {
            if (world instanceof ServerLevel serverLevel) {
                AABB zone = new AABB(x, y, z, x + 1.0, y + 2.0, z + 1.0);
                List<Display.ItemDisplay> displays = serverLevel.getEntitiesOfClass(Display.ItemDisplay.class, zone);

                ItemStack arme = ItemStack.EMPTY;

                for (Display.ItemDisplay display : displays) {
                    boolean stockee = display.getPersistentData().getBoolean("SocleArmeStockee").orElse(false);

                    if (stockee) {
                        // The stack is copied before the display is discarded below, so the
                        // dropped item does not share the display's stack.
                        arme = display.getSlot(0).get().copy();
                        break;
                    }
                }

                // If no display carried the stored flag, arme stays EMPTY and nothing is dropped.
                if (!arme.isEmpty()) {
                    ItemEntity itemEntity = new ItemEntity(serverLevel, x + 0.5, y + 0.7, z + 0.5, arme);
                    serverLevel.addFreshEntity(itemEntity);
                }

                for (Display.ItemDisplay display : displays) {
                    boolean visible = display.getPersistentData().getBoolean("SocleArmeVisible").orElse(false);
                    boolean stockee = display.getPersistentData().getBoolean("SocleArmeStockee").orElse(false);

                    // Displays with neither flag are left in place.
                    if (visible || stockee) {
                        display.discard();
                    }
                }
            }
        }
    }
}
