// Stand-in for the game's Minecraft.
package net.minecraft.client;

import javax.annotation.Nullable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.sounds.Music;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public Level level;
	public Player player;
	public final Options options = new Options();
	public Screen screen;
	public boolean pause;
	public final ParticleEngine particleEngine = new ParticleEngine();
	private final MusicManager musicManager = new MusicManager();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	public static Minecraft getInstance() { return INSTANCE; }
	public boolean isPaused() { return pause; }
	public MusicManager getMusicManager() { return musicManager; }

	@Nullable
	public Music getSituationalMusic() { return level.getBiome(player.blockPosition()).value().getBackgroundMusic().orElse(null); }
	public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
	/**
	 * Only posts ClientTickEvent.Post here, unlike the game's tick, which first posts
	 * ClientTickEvent.Pre and also runs input, screens and the client level.
	 */
	public void tick() { NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }
	public ViewportEvent.RenderFog renderFog(float near, float far) { return NeoForge.EVENT_BUS.post(new ViewportEvent.RenderFog(near, far)); }
}
