/*
 * Checks guardian leg animation, bokoblin and moblin spawn rules, and the bokoblin spawn egg
 * against a freshly booted host. Each test builds its entities in its own overworld and reads the
 * results through the render dispatcher, the spawn placement rules or the event bus.
 */
package net.mcreator.zeldabotw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.zeldabotw.client.renderer.GardienRenderer;
import net.mcreator.zeldabotw.entity.BokoblinEntity;
import net.mcreator.zeldabotw.entity.GardienEntity;
import net.mcreator.zeldabotw.init.ZeldabotwModEntities;
import net.mcreator.zeldabotw.init.ZeldabotwModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.ExampleHost;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;
import org.junit.jupiter.api.Test;

class MobsTest {
    /**
     * Field initialisers run in declaration order, so boot happens before the server is built.
     * JUnit makes a new instance for each test, so each test gets its own server and overworld.
     */
    private final ExampleHost host = ExampleHost.boot();
    private final MinecraftServer server = new MinecraftServer();
    private final ServerLevel level = server.overworld();

    @Test
    void aWalkingGardienMovesItsLegsAndAStillOneDoesNot() {
        GardienEntity gardien = ZeldabotwModEntities.GUARDIEN.get().create(level, EntitySpawnReason.NATURAL);
        level.addFreshEntity(gardien);
        // The cast assumes that the dispatcher returns a GardienRenderer for this entity type.
        GardienRenderer renderer = (GardienRenderer) Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(gardien.getType());
        server.tickServer();
        Minecraft.getInstance().getEntityRenderDispatcher().render(gardien, 0);
        // After one tick standing still, rendering leaves leg1 unrotated.
        assertEquals(0, renderer.getModel().leg1.xRot);
        for (int tick = 1; tick <= 10; tick++) {
            // Moving 0.3 blocks per tick, 3 blocks over ten ticks, is enough for rendering to
            // swing leg1.
            gardien.setPos(tick * 0.3, 0, 0);
            server.tickServer();
        }
        Minecraft.getInstance().getEntityRenderDispatcher().render(gardien, 0);
        assertNotEquals(0, renderer.getModel().leg1.xRot);
    }

    @Test
    void bokoblinSpawnsOnSolidGroundUnlessPeaceful() {
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlock(pos.below(), Blocks.STONE.defaultBlockState(), 3);
        assertTrue(SpawnPlacements.checkSpawnRules(ZeldabotwModEntities.BOKOBLIN.get(), level, EntitySpawnReason.NATURAL, pos, RandomSource.create()));
        // One block higher, the spot has air under it and the stone two blocks down, so the rule
        // refuses it.
        assertFalse(SpawnPlacements.checkSpawnRules(ZeldabotwModEntities.BOKOBLIN.get(), level, EntitySpawnReason.NATURAL, pos.above(), RandomSource.create()));
        level.setDifficulty(Difficulty.PEACEFUL);
        // Peaceful refuses the spawn even on stone, so difficulty is checked as well as the
        // ground.
        assertFalse(SpawnPlacements.checkSpawnRules(ZeldabotwModEntities.BOKOBLIN.get(), level, EntitySpawnReason.NATURAL, pos, RandomSource.create()));
    }

    @Test
    void moblinPositionCheckSucceedsOnlyWhenUnobstructed() {
        assertEquals(MobSpawnEvent.PositionCheck.Result.SUCCEED, check(ZeldabotwModEntities.MOBLIN.get().create(level, EntitySpawnReason.NATURAL)));
        // A bokoblin keeps DEFAULT, so the handler decides only for moblins.
        assertEquals(MobSpawnEvent.PositionCheck.Result.DEFAULT, check(ZeldabotwModEntities.BOKOBLIN.get().create(level, EntitySpawnReason.NATURAL)));
        level.setBlock(new BlockPos(0, 65, 0), Blocks.STONE.defaultBlockState(), 3);
        // Stone in the block above the mob's feet turns a moblin's SUCCEED back into DEFAULT.
        assertEquals(MobSpawnEvent.PositionCheck.Result.DEFAULT, check(ZeldabotwModEntities.MOBLIN.get().create(level, EntitySpawnReason.NATURAL)));
    }

    private MobSpawnEvent.PositionCheck.Result check(Mob mob) {
        // Centred on block (0, 64, 0) so that the obstruction at (0, 65, 0) sits right above it;
        // the result is whatever the handlers set on the posted event.
        mob.setPos(0.5, 64, 0.5);
        return NeoForge.EVENT_BUS.post(new MobSpawnEvent.PositionCheck(mob, level, EntitySpawnReason.NATURAL)).getResult();
    }

    @Test
    void theBokoblinEggSpawnsABokoblinWithItsAttributes() {
        ServerPlayer player = new ServerPlayer(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ZeldabotwModItems.BOKOBLIN_SPAWN_EGG.get()));
        BlockPos ground = new BlockPos(2, 63, 2);
        player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, ground, false));
        BokoblinEntity bokoblin = level.getEntitiesOfClass(BokoblinEntity.class, new AABB(0, 60, 0, 5, 70, 5)).get(0);
        // Using the egg on the top face of (2, 63, 2) spawns the bokoblin in the block above, at
        // full health from its attribute builder, and uses up the one-egg stack.
        assertEquals(ground.above(), bokoblin.blockPosition());
        assertEquals(BokoblinEntity.createAttributes().build().getValue(Attributes.MAX_HEALTH), bokoblin.getHealth());
        assertTrue(player.getMainHandItem().isEmpty());
    }
}
