/*
 * Registers spawn placement rules for Bokoblin and Moblin that replace any earlier ones: ground
 * placement, the no-leaves heightmap, and a check that needs non-peaceful difficulty plus the
 * generic Mob spawn rules. It also lets a Moblin pass the spawn position check as soon as its
 * hitbox is unobstructed.
 */
package net.mcreator.zeldabotw;

import net.mcreator.zeldabotw.init.ZeldabotwModEntities;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;

@EventBusSubscriber(modid = "zeldabotw")
public final class MobSpawnFix {

    private MobSpawnFix() {
    }

    /**
     * Running at lowest priority with REPLACE means these rules override any registered by earlier
     * listeners.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void enregistrerRegles(RegisterSpawnPlacementsEvent event) {
        // Évènement prévu par NeoForge : aucun registre privé, aucune réflexion.
        enregistrerSpawnJourEtNuit(event, ZeldabotwModEntities.BOKOBLIN.get());
        enregistrerSpawnJourEtNuit(event, ZeldabotwModEntities.MOBLIN.get());
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void corrigerPositionMoblin(MobSpawnEvent.PositionCheck event) {
        // Other entity types keep whatever result they already had.
        if (event.getEntity().getType() != ZeldabotwModEntities.MOBLIN.get()) {
            return;
        }

        // Pour le Moblin, la position est acceptée dès que sa hitbox n’est pas obstruée.
        if (event.getEntity().checkSpawnObstruction(event.getLevel())) {
            event.setResult(MobSpawnEvent.PositionCheck.Result.SUCCEED);
        }
    }

    private static <T extends Mob> void enregistrerSpawnJourEtNuit(
            RegisterSpawnPlacementsEvent event,
            EntityType<T> typeEntite
    ) {
        event.register(
                typeEntite,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, raison, position, aleatoire) ->
                        world.getDifficulty() != Difficulty.PEACEFUL
                                && Mob.checkMobSpawnRules(entityType, world, raison, position, aleatoire),
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
    }
}
