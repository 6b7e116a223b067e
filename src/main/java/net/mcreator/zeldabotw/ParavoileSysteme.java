/*
 * Runs a glider (paravoile) that a falling player opens by holding jump. The client sends one
 * boolean payload when the jump key is pressed and one when it is released. The server keeps three
 * static UUID-keyed collections: who holds the key, how long each player has been airborne, and
 * each player's open glider entity. Each server player tick opens a glider when the conditions
 * hold, or keeps an open one above the player and slows the fall. It closes the glider on release,
 * landing, death or loss of the item. While the glider animation is set locally, the client also
 * re-anchors the nearest glider and applies the same motion limits.
 */
package net.mcreator.zeldabotw;

import io.netty.buffer.ByteBuf;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.mcreator.zeldabotw.entity.ParavoileEntity;
import net.mcreator.zeldabotw.init.ZeldabotwModEntities;
import net.mcreator.zeldabotw.init.ZeldabotwModItems;
import net.mcreator.zeldabotw.init.ZeldabotwModSounds;
import net.mcreator.zeldabotw.network.PlayPlayerAnimationMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class ParavoileSysteme {

	/**
	 * Vertical offset from the player's feet to the glider, used by both server and client
	 * placement, including the client's previous-tick positions.
	 */
	private static final double HAUTEUR_PARAVOILE = 1.80D;

	/**
	 * Added to the player's yaw; at 0 the glider faces the same way as the player.
	 */
	private static final float ROTATION_OFFSET = 0.0F;

	/**
	 * Floor on vertical velocity while gliding: a fall of -0.8 becomes -0.12, and upward motion is
	 * left as is.
	 */
	private static final double VITESSE_DESCENTE = -0.12D;
	/**
	 * Each tick, horizontal speed grows by 8% until it reaches the cap below, e.g. 0.3 becomes
	 * 0.324.
	 */
	private static final double MULTIPLICATEUR_HORIZONTAL = 1.08D;
	private static final double VITESSE_HORIZONTALE_MAX = 0.45D;

	private static final float VOLUME_SONS = 1.0F;
	private static final float PITCH_SONS = 1.0F;

	/**
	 * Airborne ticks needed before a glider can open; the counter stops growing at this value.
	 */
	private static final int MIN_TICKS_EN_LAIR = 20;

	/**
	 * At most one tracked glider per player; an entry is removed on close or once its entity is
	 * found removed.
	 */
	private static final Map<UUID, ParavoileEntity> PARAVOILES_ACTIVES = new HashMap<>();
	/**
	 * Players whose last press arrived while they carried the glider item.
	 */
	private static final Set<UUID> ESPACE_MAINTENU = new HashSet<>();
	/**
	 * Reset to 0 on ground and removed when the player dies or is removed.
	 */
	private static final Map<UUID, Integer> TICKS_EN_LAIR = new HashMap<>();

	/**
	 * True is sent on the key-press edge and false on the release edge; the codec writes a single
	 * boolean.
	 */
	public record ParavoileInput(boolean appuyee) implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<ParavoileInput> TYPE = new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("zeldabotw", "paravoile_input"));
		public static final StreamCodec<ByteBuf, ParavoileInput> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.BOOL, ParavoileInput::appuyee, ParavoileInput::new);

		@Override
		public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
			return TYPE;
		}
	}

	/**
	 * Registers only the client-to-server direction, under protocol version "1".
	 */
	public static void registerPayloads(RegisterPayloadHandlersEvent event) {
		event.registrar("1").playToServer(ParavoileInput.TYPE, ParavoileInput.STREAM_CODEC, ParavoileSysteme::recevoirInputServeur);
	}

	/**
	 * Scans every inventory slot and returns true at the first non-empty stack of the glider item.
	 */
	private static boolean possedeItemParavoile(Player joueur) {
		for (int slot = 0; slot < joueur.getInventory().getContainerSize(); slot++) {
			ItemStack stack = joueur.getInventory().getItem(slot);
			if (!stack.isEmpty() && stack.getItem() == ZeldabotwModItems.ITEM_PARAVOILE.get()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The handler only records input or closes; opening waits for the next server tick, which
	 * checks airborne time and falling speed.
	 */
	private static void recevoirInputServeur(ParavoileInput message, IPayloadContext context) {
		if (context.player() instanceof ServerPlayer joueur) {
			UUID uuid = joueur.getUUID();

			if (message.appuyee()) {
				if (!possedeItemParavoile(joueur)) {
					ESPACE_MAINTENU.remove(uuid);
					return;
				}

				ESPACE_MAINTENU.add(uuid);
			} else {
				ESPACE_MAINTENU.remove(uuid);

				if (PARAVOILES_ACTIVES.containsKey(uuid)) {
					fermerParavoile(joueur);
				}
			}
		}
	}

	/**
	 * Repeats the tick's checks and also clears a stale entry whose entity was removed, so a new
	 * glider can replace it.
	 */
	private static void essayerOuvrir(ServerPlayer joueur) {
		UUID uuid = joueur.getUUID();

		if (!possedeItemParavoile(joueur)) {
			ESPACE_MAINTENU.remove(uuid);
			return;
		}

		int ticksEnLair = TICKS_EN_LAIR.getOrDefault(uuid, 0);

		if (ticksEnLair < MIN_TICKS_EN_LAIR) {
			return;
		}

		ParavoileEntity ancienne = PARAVOILES_ACTIVES.get(uuid);

		if (ancienne != null) {
			if (!ancienne.isRemoved()) {
				return;
			}

			PARAVOILES_ACTIVES.remove(uuid);
		}

		if (joueur.onGround())
			return;

		Vec3 mouvement = joueur.getDeltaMovement();

		if (mouvement.y >= 0.0D)
			return;

		// Discards this player's leftover tagged gliders nearby, so only the new one remains.
		nettoyerAnciennesParavoiles(joueur);

		ParavoileEntity paravoile = new ParavoileEntity(ZeldabotwModEntities.PARAVOILE.get(), joueur.level());
		// The owner tag is what nettoyerAnciennesParavoiles matches against, so it must be set
		// before the entity is added.
		paravoile.getPersistentData().putString("ParavoileOwner", uuid.toString());

		paravoile.noPhysics = true;
		paravoile.setNoGravity(true);
		paravoile.setInvulnerable(true);
		paravoile.setDeltaMovement(Vec3.ZERO);

		positionnerParavoileServeur(joueur, paravoile);

		joueur.level().addFreshEntity(paravoile);

		PARAVOILES_ACTIVES.put(uuid, paravoile);

		jouerSonDeploiement(joueur);
		demarrerAnimation(joueur);
	}

	/**
	 * Called every tick while open: the entity has no physics or gravity, so it only follows the
	 * player through these explicit moves.
	 */
	private static void positionnerParavoileServeur(ServerPlayer joueur, ParavoileEntity paravoile) {
		double x = joueur.getX();
		double y = joueur.getY() + HAUTEUR_PARAVOILE;
		double z = joueur.getZ();

		paravoile.setPos(x, y, z);

		paravoile.setDeltaMovement(Vec3.ZERO);

		paravoile.noPhysics = true;
		paravoile.setNoGravity(true);

		float yaw = joueur.getYRot() + ROTATION_OFFSET;

		paravoile.setYRot(yaw);
		paravoile.setYBodyRot(yaw);
		paravoile.setYHeadRot(yaw);
		paravoile.setXRot(0.0F);
	}

	/**
	 * Instance method, so it fires only for a registered instance of this class.
	 */
	@SubscribeEvent
	public void tickJoueur(PlayerTickEvent.Post event) {
		if (!(event.getEntity() instanceof ServerPlayer joueur))
			return;

		UUID uuid = joueur.getUUID();

		// E.g. stepping off a ledge: 20 ticks later the counter reaches 20 and opening becomes
		// possible.
		if (joueur.onGround()) {
			TICKS_EN_LAIR.put(uuid, 0);
		} else {
			int ticks = TICKS_EN_LAIR.getOrDefault(uuid, 0);

			if (ticks < MIN_TICKS_EN_LAIR) {
				TICKS_EN_LAIR.put(uuid, ticks + 1);
			}
		}

		ParavoileEntity paravoile = PARAVOILES_ACTIVES.get(uuid);

		if (paravoile == null) {
			if (!possedeItemParavoile(joueur)) {
				ESPACE_MAINTENU.remove(uuid);
				return;
			}

			int ticksEnLair = TICKS_EN_LAIR.getOrDefault(uuid, 0);

			if (ESPACE_MAINTENU.contains(uuid) && !joueur.onGround() && ticksEnLair >= MIN_TICKS_EN_LAIR && joueur.getDeltaMovement().y < 0.0D) {
				essayerOuvrir(joueur);
			}

			return;
		}

		// Close checks run in this order: item, life, ground, then entity state.
		if (!possedeItemParavoile(joueur)) {
			ESPACE_MAINTENU.remove(uuid);
			fermerParavoile(joueur);
			return;
		}

		if (!joueur.isAlive() || joueur.isRemoved()) {
			ESPACE_MAINTENU.remove(uuid);
			TICKS_EN_LAIR.remove(uuid);
			fermerParavoile(joueur);
			return;
		}

		if (joueur.onGround()) {
			ESPACE_MAINTENU.remove(uuid);
			TICKS_EN_LAIR.put(uuid, 0);
			fermerParavoile(joueur);
			return;
		}

		// The entity vanished without a close: only the entry and the animation are cleared, with
		// no sound. If jump is still held, a later tick can reopen.
		if (paravoile.isRemoved()) {
			PARAVOILES_ACTIVES.remove(uuid);
			arreterAnimation(joueur);
			return;
		}

		positionnerParavoileServeur(joueur, paravoile);
		appliquerPhysique(joueur);
	}

	/**
	 * Also used by the client on its own player. Example: x=0.3, z=0.4 gives speed 0.5, and
	 * min(0.54, 0.45)/0.5 = 0.9 gives x=0.27, z=0.36, so speed above the cap is pulled back while
	 * the direction is kept.
	 */
	private static void appliquerPhysique(Player joueur) {
		Vec3 mouvement = joueur.getDeltaMovement();

		double x = mouvement.x;
		double y = mouvement.y;
		double z = mouvement.z;

		y = Math.max(y, VITESSE_DESCENTE);

		double vitesseHorizontale = Math.sqrt(x * x + z * z);

		// Nearly still players are skipped, which also avoids dividing by a near-zero speed.
		if (vitesseHorizontale > 0.001D) {
			double nouvelleVitesse = Math.min(vitesseHorizontale * MULTIPLICATEUR_HORIZONTAL, VITESSE_HORIZONTALE_MAX);

			double multiplicateur = nouvelleVitesse / vitesseHorizontale;

			x *= multiplicateur;
			z *= multiplicateur;
		}

		joueur.setDeltaMovement(x, y, z);
		// Resetting every tick keeps the fall measured during gliding at zero.
		joueur.fallDistance = 0.0D;
	}

	/**
	 * Safe to call with no entry: it still sweeps leftovers and stops the animation, but plays the
	 * close sound only if a glider was tracked.
	 */
	private static void fermerParavoile(ServerPlayer joueur) {
		UUID uuid = joueur.getUUID();

		ParavoileEntity paravoile = PARAVOILES_ACTIVES.remove(uuid);
		boolean avaitParavoile = paravoile != null;

		if (paravoile != null && !paravoile.isRemoved()) {
			paravoile.discard();
		}

		nettoyerAnciennesParavoiles(joueur);
		arreterAnimation(joueur);

		if (avaitParavoile) {
			jouerSonFermeture(joueur);
		}
	}

	/**
	 * Searches a box grown by 64 blocks around the player; gliders whose owner tag differs are
	 * left alone.
	 */
	private static void nettoyerAnciennesParavoiles(ServerPlayer joueur) {
		String proprietaire = joueur.getUUID().toString();

		List<ParavoileEntity> anciennes = joueur
				.level()
				.getEntitiesOfClass(ParavoileEntity.class, joueur.getBoundingBox().inflate(64.0D), paravoile -> proprietaire.equals(paravoile.getPersistentData().getStringOr("ParavoileOwner", "")));

		for (ParavoileEntity ancienne : anciennes) {
			ancienne.discard();
		}
	}

	private static void jouerSonDeploiement(ServerPlayer joueur) {
		// A null player means the sound is sent to every nearby client, the glider user included.
		joueur.level().playSound(
				null,
				joueur.getX(),
				joueur.getY(),
				joueur.getZ(),
				ZeldabotwModSounds.PARAVOILE_SON_DEPLOY.get(),
				SoundSource.PLAYERS,
				VOLUME_SONS,
				PITCH_SONS
		);
	}

	private static void jouerSonFermeture(ServerPlayer joueur) {
		joueur.level().playSound(
				null,
				joueur.getX(),
				joueur.getY(),
				joueur.getZ(),
				ZeldabotwModSounds.PARAVOILE_SON_FIN.get(),
				SoundSource.PLAYERS,
				VOLUME_SONS,
				PITCH_SONS
		);
	}

	private static void demarrerAnimation(ServerPlayer joueur) {
		// Sent to every player in the dimension so all of them animate this player's entity id.
		PacketDistributor.sendToPlayersInDimension(joueur.level(), new PlayPlayerAnimationMessage(joueur.getId(), "zeldabotw:animation.model.paravoile", true, true));
	}

	private static void arreterAnimation(ServerPlayer joueur) {
		// Same message with an empty animation name and both flags false, sent when a glider
		// closes.
		PacketDistributor.sendToPlayersInDimension(joueur.level(), new PlayPlayerAnimationMessage(joueur.getId(), "", false, false));
	}

	/**
	 * Acts on the client's own player data; the server stop message is not awaited.
	 */
	private static void reinitialiserAnimationLocale(Player joueur) {
		CompoundTag data = joueur.getPersistentData();

		data.remove("PlayerCurrentAnimation");
		data.remove("PlayerAnimationProgress");

		data.putBoolean("ResetPlayerAnimation", true);
		data.putBoolean("FirstPersonAnimation", false);
	}

	private static boolean animationParavoileLocaleActive(Player joueur) {
		return "zeldabotw:animation.model.paravoile".equals(joueur.getPersistentData().getStringOr("PlayerCurrentAnimation", ""));
	}

	/**
	 * Holds per-instance client state: the last key state, whether a glider is being moved
	 * locally, and a short miss counter.
	 */
	public static class ClientEvents {
		private boolean espaceAvant = false;
		private boolean paravoileLocaleActive = false;
		private int ticksSansParavoile = 0;

		@SubscribeEvent
		public void clientTick(ClientTickEvent.Post event) {
			Minecraft minecraft = Minecraft.getInstance();

			// Without a player or level, e.g. outside a world, all state is reset so no stale edge
			// is sent later.
			if (minecraft.player == null || minecraft.level == null) {
				espaceAvant = false;
				paravoileLocaleActive = false;
				ticksSansParavoile = 0;
				return;
			}

			// With any screen open the key reads as released, so opening a menu sends a release
			// and closes the glider.
			boolean espaceMaintenant = minecraft.screen == null && minecraft.options.keyJump.isDown();

			// Only edges are sent, one packet per press and one per release.
			if (espaceMaintenant && !espaceAvant) {
				ClientPacketDistributor.sendToServer(new ParavoileInput(true));
			}

			if (!espaceMaintenant && espaceAvant) {
				ClientPacketDistributor.sendToServer(new ParavoileInput(false));

				// On release the local animation is cleared at once instead of waiting for the
				// server.
				if (paravoileLocaleActive || animationParavoileLocaleActive(minecraft.player)) {
					reinitialiserAnimationLocale(minecraft.player);
				}

				paravoileLocaleActive = false;
				ticksSansParavoile = 0;
			}

			espaceAvant = espaceMaintenant;

			if (minecraft.player.onGround() && (paravoileLocaleActive || animationParavoileLocaleActive(minecraft.player))) {
				reinitialiserAnimationLocale(minecraft.player);
				paravoileLocaleActive = false;
				ticksSansParavoile = 0;
			}

			if (!espaceMaintenant) {
				return;
			}

			if (minecraft.player.onGround() || !animationParavoileLocaleActive(minecraft.player)) {
				return;
			}

			// Only once the server has opened this player's glider, and sent its animation, does
			// the client take the nearest glider within 8 blocks and move it itself each tick, so
			// it stays on the player between server updates.
			List<ParavoileEntity> paravoiles = minecraft.level.getEntitiesOfClass(
					ParavoileEntity.class,
					minecraft.player.getBoundingBox().inflate(8.0D),
					entite -> true
			);

			// Once a glider has been found, losing sight of it for 3 ticks in a row clears the
			// local animation.
			if (paravoiles.isEmpty()) {
				if (paravoileLocaleActive) {
					ticksSansParavoile++;

					if (ticksSansParavoile >= 3) {
						reinitialiserAnimationLocale(minecraft.player);
						paravoileLocaleActive = false;
						ticksSansParavoile = 0;
					}
				}

				return;
			}

			ticksSansParavoile = 0;

			ParavoileEntity paravoile = paravoiles
					.stream()
					.min(Comparator.comparingDouble(entite -> entite.distanceToSqr(minecraft.player)))
					.orElse(null);

			if (paravoile == null) {
				return;
			}

			paravoileLocaleActive = true;

			double x = minecraft.player.getX();
			double y = minecraft.player.getY() + HAUTEUR_PARAVOILE;
			double z = minecraft.player.getZ();

			paravoile.setPos(x, y, z);

			// Copying the player's previous positions, and the old rotations below, makes the
			// render interpolation match the player's, so the glider does not trail behind.
			paravoile.xOld = minecraft.player.xOld;
			paravoile.yOld = minecraft.player.yOld + HAUTEUR_PARAVOILE;
			paravoile.zOld = minecraft.player.zOld;

			paravoile.xo = minecraft.player.xo;
			paravoile.yo = minecraft.player.yo + HAUTEUR_PARAVOILE;
			paravoile.zo = minecraft.player.zo;

			paravoile.setDeltaMovement(Vec3.ZERO);

			paravoile.noPhysics = true;
			paravoile.setNoGravity(true);

			float yaw = minecraft.player.getYRot() + ROTATION_OFFSET;
			float ancienYaw = minecraft.player.yRotO + ROTATION_OFFSET;

			paravoile.setYRot(yaw);
			paravoile.yRotO = ancienYaw;

			paravoile.setYBodyRot(yaw);
			paravoile.yBodyRotO = ancienYaw;

			paravoile.setYHeadRot(yaw);
			paravoile.yHeadRotO = ancienYaw;

			paravoile.setXRot(0.0F);
			paravoile.xRotO = 0.0F;

			// Applies the server's limits to the local player too, so predicted motion matches
			// what the server enforces.
			appliquerPhysique(minecraft.player);
		}
	}
}
