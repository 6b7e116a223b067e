// Stand-in for the game's PacketDistributor.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public final class PacketDistributor {
	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Player client = Minecraft.getInstance().player;
		for (Player player : level.players()) {
			// Only the local player receives these; NeoForge sends to each one.
			if (player == client) {
				NetworkRegistry.sendToClient(payload, client);
				for (CustomPacketPayload more : payloads)
					NetworkRegistry.sendToClient(more, client);
			}
		}
	}
}
