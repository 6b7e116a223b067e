/*
 * Drives a guardian tick by tick against a player five blocks away and checks its laser attack
 * through what gets recorded: sent particles, performed commands, and the chargeLaser and
 * delaiReattaque doubles in the guardian's persistent data. Scene gives each case its own server,
 * guardian and player, so no state carries from one case to the next. The first test follows one
 * charge to the shot on tick 100, and the second covers what stops, suppresses or delays a charge.
 */
package net.mcreator.zeldabotw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.zeldabotw.entity.BokoblinEntity;
import net.mcreator.zeldabotw.entity.GardienEntity;
import net.mcreator.zeldabotw.entity.LaserEntity;
import net.mcreator.zeldabotw.init.ZeldabotwModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.ExampleHost;
import org.junit.jupiter.api.Test;

class GardienLaserTest {
    /**
     * Expected whenever a started charge ends without a shot; it names the same sound and 32-block
     * selector as the charge playsound.
     */
    private static final String STOP = "stopsound @a[distance=..32] hostile zeldabotw:guardian_charge";

    private record Scene(MinecraftServer server, ServerLevel level, GardienEntity gardien, ServerPlayer player) {
        /**
         * Boot runs before the server and the entity type lookup. The guardian at the origin and
         * the player at x=5 share a height, so the sight line runs along +x through (2, 65, 0),
         * the block that the wall case fills.
         */
        static Scene create() {
            ExampleHost.boot();
            MinecraftServer server = new MinecraftServer();
            GardienEntity gardien = ZeldabotwModEntities.GUARDIEN.get().create(server.overworld(), EntitySpawnReason.NATURAL);
            gardien.setPos(0, 64, 0);
            server.overworld().addFreshEntity(gardien);
            ServerPlayer player = new ServerPlayer(server.overworld());
            player.setPos(5, 64, 0);
            server.overworld().addFreshEntity(player);
            return new Scene(server, server.overworld(), gardien, player);
        }

        List<String> commands() {
            return server.getCommands().performed;
        }

        double data(String key) {
            // A missing key reads as 0, so an absent counter and a stored zero look alike to these
            // checks.
            return gardien.getPersistentData().getDoubleOr(key, 0);
        }

        void ticks(int count) {
            for (int i = 0; i < count; i++)
                server.tickServer();
        }
    }

    @Test
    void chargesAimsFlashesAndFiresAtTick100() {
        Scene scene = Scene.create();
        for (int tick = 1; tick <= 99; tick++) {
            int before = scene.level.sentParticles.size();
            scene.ticks(1);
            // True on ticks 1–83, 88–91 and 96–99 and false on 84–87 and 92–95, so the beam draws
            // 9 particles a tick and blinks twice before the shot.
            boolean beam = tick < 80 || tick <= 83 || (tick >= 88 && tick <= 91) || tick >= 96;
            assertEquals(beam ? 9 : 0, scene.level.sentParticles.size() - before, "tick " + tick);
        }
        assertEquals(new Vec3(0.5, 65.5, 0).toString(), scene.level.sentParticles.get(0).toString());
        // The charge sound goes out once, at the start, and is not repeated on each tick.
        assertEquals(List.of("playsound zeldabotw:guardian_charge hostile @a[distance=..32] ~ ~ ~ 1 1 0"), scene.commands());
        scene.ticks(1);
        assertEquals("playsound zeldabotw:laser_gardian neutral @a[distance=..32] ~ ~ ~ 1 1 0", scene.commands().get(1));
        List<LaserEntity> lasers = scene.level.getEntitiesOfClass(LaserEntity.class, new AABB(-10, 50, -10, 10, 80, 10));
        assertEquals(1, lasers.size());
        LaserEntity laser = lasers.get(0);
        assertEquals(new Vec3(0, 65.5, 0).toString(), laser.position().toString());
        // Spawned 1.5 above the guardian's feet and moving 4 blocks per tick along +x, straight at
        // the player.
        assertEquals(new Vec3(4, 0, 0).toString(), laser.getDeltaMovement().toString());
        assertEquals(10, laser.getBaseDamage());
        assertSame(scene.gardien, laser.getOwner());
        assertEquals(AbstractArrow.Pickup.DISALLOWED, laser.pickup);
        assertEquals(1, laser.getWeaponItem().getEnchantmentLevel(BuiltInRegistries.get(Registries.ENCHANTMENT).getOrThrow(Enchantments.KNOCKBACK)));
        scene.ticks(1);
        // One tick after the shot, the counter already reads 1 and a third command is recorded, so
        // with the player still in view a new charge starts at once.
        assertEquals(1, scene.data("chargeLaser"));
        assertEquals(3, scene.commands().size());
    }

    @Test
    void aWallOrCreativeModeHoldsTheChargeAndDeathOrEscapeStartsTheCooldown() {
        Scene wall = Scene.create();
        wall.ticks(3);
        wall.level.setBlock(new BlockPos(2, 65, 0), Blocks.STONE.defaultBlockState(), 3);
        wall.ticks(2);
        // Two ticks after the wall appears, exactly one stopsound has been sent and both counters
        // are 0, so a blocked view drops the charge without starting the cooldown.
        assertEquals(STOP, wall.commands().get(1));
        assertEquals(2, wall.commands().size());
        assertEquals(0, wall.data("chargeLaser"));
        assertEquals(0, wall.data("delaiReattaque"));

        Scene creative = Scene.create();
        creative.player.setGameMode(GameType.CREATIVE);
        creative.ticks(5);
        // A creative player is never targeted: no sound and no charge.
        assertTrue(creative.commands().isEmpty());
        assertEquals(0, creative.data("chargeLaser"));

        Scene dead = Scene.create();
        dead.ticks(3);
        dead.player.setHealth(0);
        dead.ticks(1);
        assertEquals(STOP, dead.commands().get(1));
        // The target's death stops the sound and sets the cooldown to 100, which falls by 1 per
        // tick while the charge stays at 0.
        assertEquals(100, dead.data("delaiReattaque"));
        dead.ticks(1);
        assertEquals(99, dead.data("delaiReattaque"));
        assertEquals(0, dead.data("chargeLaser"));

        Scene gone = Scene.create();
        gone.ticks(3);
        gone.player.setPos(30, 64, 0);
        gone.ticks(1);
        // At x=30 the player is out of reach, so the start playsound is followed by exactly one
        // stopsound.
        assertEquals(List.of(gone.commands().get(0), STOP), gone.commands());
        assertEquals(100, gone.data("delaiReattaque"));

        Scene idle = Scene.create();
        idle.player.setPos(30, 64, 0);
        idle.ticks(2);
        // With the player out of reach from the start, no charge begins, so neither a stopsound
        // nor a cooldown follows.
        assertTrue(idle.commands().isEmpty());
        assertEquals(0, idle.data("delaiReattaque"));

        BokoblinEntity bokoblin = ZeldabotwModEntities.BOKOBLIN.get().create(idle.level, EntitySpawnReason.NATURAL);
        idle.player.setPos(3, 64, 0);
        idle.level.addFreshEntity(bokoblin);
        idle.ticks(1);
        // Even with the player back in reach, a bokoblin never gets a chargeLaser key, so the
        // procedure acts on guardians only.
        assertFalse(bokoblin.getPersistentData().contains("chargeLaser"));
    }
}
