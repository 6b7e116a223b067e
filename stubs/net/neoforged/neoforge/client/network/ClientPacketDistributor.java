// Stand-in for the game's ClientPacketDistributor.
package net.neoforged.neoforge.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public final class ClientPacketDistributor {
	/**
	 * Runs the server handler in-process, without networking.
	 */
	public static void sendToServer(CustomPacketPayload payload) { NetworkRegistry.sendToServer(payload, Minecraft.getInstance().player); }
}
