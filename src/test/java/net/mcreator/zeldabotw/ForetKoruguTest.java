/*
 * Tests the forest fog and music on a client wired to one server level. The constructor marks x
 * 100 to 200, z -50 to 50 as foret_korugu, so a player at x 150 is inside the forest and one at x
 * 0 is outside. frames renders one fog frame per 110 ms sleep.
 */
package net.mcreator.zeldabotw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.loading.ExampleHost;
import net.neoforged.neoforge.client.event.ViewportEvent;
import org.junit.jupiter.api.Test;

class ForetKoruguTest {
    private static final String FOREST_MUSIC = "start zeldabotw:lost_wood_korugu";
    private final Minecraft mc = Minecraft.getInstance();
    private final ServerLevel level = new MinecraftServer().overworld();
    private final ServerPlayer player = new ServerPlayer(level);

    ForetKoruguTest() {
        // A tick and a fog frame run with no level before the world is attached; this is the same
        // step the tests use later to reset the fade.
        ExampleHost.boot();
        mc.level = null;
        mc.tick();
        mc.renderFog(0, 192);
        level.fillBiome(new BlockPos(100, 0, -50), new BlockPos(200, 128, 50), Identifier.parse("zeldabotw:foret_korugu"));
        mc.level = level;
        mc.player = player;
        mc.pause = false;
    }

    private ViewportEvent.RenderFog frames(int count) throws InterruptedException {
        ViewportEvent.RenderFog fog = null;
        for (int i = 0; i < count; i++) {
            // Longer than the handler's 0.1 s cap, so each frame advances the fade by exactly 0.1 s.
            Thread.sleep(110);
            fog = mc.renderFog(0, 192);
        }
        return fog;
    }

    private void assertFog(float near, float far, ViewportEvent.RenderFog fog) {
        assertEquals(near, fog.getNearPlaneDistance(), 1e-3);
        assertEquals(far, fog.getFarPlaneDistance(), 1e-3);
    }

    @Test
    void forestFogFadesInLiftsWithATorchAndFadesBackOutside() throws InterruptedException {
        player.setPos(150, 64, 0);
        // After one frame inside the forest the fog still spans 0 to 192; after 25 more frames
        // (2.5 s) it is expected at 1.5 to 103.
        assertFog(0, 192, frames(1));
        assertFog(1.5F, 103, frames(25));
        // A soul torch in the off hand is expected to move the fog to 8 to 67.2 after another 30
        // frames.
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.SOUL_TORCH));
        assertFog(8, 67.2F, frames(30));
        player.setPos(0, 64, 0);
        assertFog(0, 192, frames(61));
        // Once the fade-out is over, the distances passed in come back unchanged.
        assertFog(0, 100, mc.renderFog(0, 100));
        // A frame with no level resets the fade, so re-entering the forest starts again from 0 to
        // 192.
        mc.level = null;
        mc.renderFog(0, 192);
        mc.level = level;
        player.setPos(150, 64, 0);
        assertFog(0, 192, frames(1));
    }

    @Test
    void crossingTheForestEdgeRestartsTheMusicTwoTicksLater() {
        List<String> events = mc.getMusicManager().events;
        events.clear();
        player.setPos(0, 64, 0);
        mc.tick();
        assertTrue(events.isEmpty());
        player.setPos(150, 64, 0);
        mc.tick();
        // Entering records one stop on that tick, and the music starts two ticks later, after a
        // second stop.
        assertEquals(List.of("stop"), events);
        mc.tick();
        mc.tick();
        assertEquals(List.of("stop", "stop", FOREST_MUSIC), events);
        events.clear();
        mc.pause = true;
        player.setPos(0, 64, 0);
        // Ticks while paused record nothing; the exit is handled only after unpausing, which gives
        // two stops and no new music.
        mc.tick();
        mc.tick();
        assertTrue(events.isEmpty());
        mc.pause = false;
        mc.tick();
        mc.tick();
        mc.tick();
        assertEquals(List.of("stop", "stop"), events);
        events.clear();
        mc.level = null;
        // A tick with no level resets the music state, so re-entering repeats the full stop, stop,
        // start sequence.
        mc.tick();
        mc.level = level;
        player.setPos(150, 64, 0);
        for (int i = 0; i < 4; i++)
            mc.tick();
        assertEquals(List.of("stop", "stop", FOREST_MUSIC), events);
    }
}
