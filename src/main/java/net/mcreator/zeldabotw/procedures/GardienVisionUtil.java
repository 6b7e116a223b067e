/*
 * Returns true only when the watcher is a living entity with line of sight to the target; any
 * other entity always gives false.
 */
package net.mcreator.zeldabotw.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GardienVisionUtil {

    public static boolean execute(Entity gardien, Entity cible) {
        return gardien instanceof LivingEntity vivant && vivant.hasLineOfSight(cible);
    }
}
