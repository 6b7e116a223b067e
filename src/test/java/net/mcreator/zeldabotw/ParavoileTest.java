/*
 * Exercises the glider from both sides: the jump key on the client Minecraft instance, and server
 * ticks on the overworld. The server opens the glider, slows the fall and closes the glider again.
 * The glider stores its owner's UUID under ParavoileOwner, and the player's PlayerCurrentAnimation
 * string marks the glide animation; the tests read both.
 */
package net.mcreator.zeldabotw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.zeldabotw.entity.ParavoileEntity;
import net.mcreator.zeldabotw.init.ZeldabotwModEntities;
import net.mcreator.zeldabotw.init.ZeldabotwModItems;
import net.mcreator.zeldabotw.init.ZeldabotwModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.ExampleHost;
import org.junit.jupiter.api.Test;

class ParavoileTest {
    private static final String ANIMATION = "PlayerCurrentAnimation";
    private final Minecraft mc = Minecraft.getInstance();
    private final MinecraftServer server = new MinecraftServer();
    private final ServerLevel level = server.overworld();
    private final ServerPlayer player = new ServerPlayer(level);

    /**
     * The Minecraft instance is shared across tests, so its level and player are cleared before
     * releasing the jump key that a previous test may have left down. They are set again only
     * after the player is in the level.
     */
    ParavoileTest() {
        ExampleHost.boot();
        mc.level = null;
        mc.player = null;
        press(false);
        player.setPos(0, 100, 0);
        player.setDeltaMovement(0.2, -0.5, 0);
        player.getInventory().add(new ItemStack(ZeldabotwModItems.ITEM_PARAVOILE.get()));
        level.addFreshEntity(player);
        mc.level = level;
        mc.player = player;
    }

    /**
     * Key state alone does nothing; the posted client tick is what lets the handlers react to it.
     */
    private void press(boolean down) {
        mc.options.keyJump.setDown(down);
        mc.tick();
    }

    private void ticks(int count) {
        for (int i = 0; i < count; i++)
            server.tickServer();
    }

    private List<ParavoileEntity> gliders() {
        return level.getEntitiesOfClass(ParavoileEntity.class, new AABB(-100, 0, -100, 100, 300, 100));
    }

    private ParavoileEntity glider(double x, String owner) {
        ParavoileEntity glider = new ParavoileEntity(ZeldabotwModEntities.PARAVOILE.get(), level);
        glider.setPos(x, 100, 0);
        glider.getPersistentData().putString("ParavoileOwner", owner);
        level.addFreshEntity(glider);
        return glider;
    }

    @Test
    void jumpAfterTwentyFallingTicksOpensTheGliderWhichSlowsTheFallUntilReleased() {
        press(true);
        ticks(20);
        ParavoileEntity glider = gliders().get(0);
        // After 20 falling ticks with the key held, the glider sits 1.8 above the player's feet
        // and names the player's UUID as its owner.
        assertEquals(new Vec3(0, 101.8, 0).toString(), glider.position().toString());
        assertEquals(player.getUUID().toString(), glider.getPersistentData().getStringOr("ParavoileOwner", ""));
        assertEquals("zeldabotw:animation.model.paravoile", player.getPersistentData().getStringOr(ANIMATION, ""));
        player.setPos(3, 90, 0);
        player.fallDistance = 4;
        ticks(1);
        // One gliding tick multiplies horizontal speed by 1.08 (0.2 to 0.216), sets the fall to
        // -0.12, clears the fall distance and moves the glider to 1.8 above the player's new spot.
        assertEquals(new Vec3(0.2 * 1.08, -0.12, 0).toString(), player.getDeltaMovement().toString());
        assertEquals(0, player.fallDistance);
        assertEquals(new Vec3(3, 91.8, 0).toString(), glider.position().toString());
        press(false);
        // A release tick closes the glider without any server tick, and the deploy and end sounds
        // come out in that order.
        assertTrue(glider.isRemoved());
        assertFalse(player.getPersistentData().contains(ANIMATION));
        assertEquals(List.of(ZeldabotwModSounds.PARAVOILE_SON_DEPLOY.get(), ZeldabotwModSounds.PARAVOILE_SON_FIN.get()), level.playedSounds);
    }

    @Test
    void losingTheItemOrLandingClosesTheGlider() {
        press(true);
        ticks(20);
        ParavoileEntity first = gliders().get(0);
        player.getInventory().setItem(0, ItemStack.EMPTY);
        ticks(1);
        assertTrue(first.isRemoved());
        player.getInventory().add(new ItemStack(ZeldabotwModItems.ITEM_PARAVOILE.get()));
        press(false);
        press(true);
        // Reopening needs a fresh release and press; one tick is then enough, since the player has
        // already fallen for more than twenty.
        ticks(1);
        ParavoileEntity second = gliders().get(0);
        player.setOnGround(true);
        ticks(1);
        assertTrue(second.isRemoved());
        assertEquals(4, level.playedSounds.size());
    }

    @Test
    void noGliderBeforeTwentyTicksWhileRisingOrForAPressWithoutTheItem() {
        press(true);
        ticks(19);
        assertTrue(gliders().isEmpty());
        player.setDeltaMovement(0, 0.3, 0);
        // An upward speed of 0.3 keeps the glider shut even past twenty ticks.
        ticks(3);
        assertTrue(gliders().isEmpty());
        player.setDeltaMovement(0, -0.5, 0);
        player.getInventory().setItem(0, ItemStack.EMPTY);
        press(false);
        press(true);
        player.getInventory().add(new ItemStack(ZeldabotwModItems.ITEM_PARAVOILE.get()));
        // The item arrives while the key is still held from a press made without it, so no glider
        // opens.
        ticks(3);
        assertTrue(gliders().isEmpty());
    }

    @Test
    void openingDiscardsTheOwnersOldGliderOnly() {
        ParavoileEntity old = glider(10, player.getUUID().toString());
        ParavoileEntity other = glider(20, "someone else");
        press(true);
        ticks(20);
        assertTrue(old.isRemoved());
        // Only the glider tagged with this player's UUID is discarded.
        assertFalse(other.isRemoved());
    }

    @Test
    void clientPullsTheNearestGliderOnlyOnceTheServerOpenedOneAndResetsTheAnimationAfterThreeTicksWithout() {
        ParavoileEntity near = glider(2, "");
        ParavoileEntity far = glider(6, "");
        press(true);
        assertEquals(2, near.getX());
        // Until the animation tag is set, a client tick moves neither the glider nor the player's
        // fall.
        assertEquals(-0.5, player.getDeltaMovement().y);
        player.getPersistentData().putString(ANIMATION, "zeldabotw:animation.model.paravoile");
        press(true);
        assertEquals(new Vec3(0, 101.8, 0).toString(), near.position().toString());
        // With the tag set, the nearer glider (x=2 against x=6) is pulled to 1.8 above the
        // player's feet, and the farther one stays put.
        assertEquals(6, far.getX());
        mc.getEntityRenderDispatcher().render(near, 0);
        // Rendering the glider is what slows the fall to -0.12 on this side.
        assertEquals(-0.12, player.getDeltaMovement().y);
        near.discard();
        far.discard();
        player.getPersistentData().putString(ANIMATION, "zeldabotw:animation.model.paravoile");
        press(true);
        press(true);
        assertTrue(player.getPersistentData().contains(ANIMATION));
        press(true);
        // With no glider left, the tag survives two ticks and is removed on the third, which also
        // sets ResetPlayerAnimation.
        assertFalse(player.getPersistentData().contains(ANIMATION));
        assertTrue(player.getPersistentData().getBoolean("ResetPlayerAnimation").orElseThrow());
        player.getPersistentData().putString(ANIMATION, "zeldabotw:animation.model.paravoile");
        press(false);
        assertFalse(player.getPersistentData().contains(ANIMATION));
        player.getPersistentData().putString(ANIMATION, "zeldabotw:animation.model.paravoile");
        player.setOnGround(true);
        // A release tick clears the tag at once, in the air or on the ground.
        press(false);
        assertFalse(player.getPersistentData().contains(ANIMATION));
    }
}
