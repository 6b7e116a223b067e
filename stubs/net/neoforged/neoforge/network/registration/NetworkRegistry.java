// Stand-in for the game's NetworkRegistry.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class NetworkRegistry {
	static final Map<CustomPacketPayload.Type<?>, Entry<?>> TO_SERVER = new HashMap<>(), TO_CLIENT = new HashMap<>();

	record Entry<T extends CustomPacketPayload>(StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
		@SuppressWarnings("unchecked")
		void deliver(CustomPacketPayload payload, Player player) {
			ByteBuf buf = Unpooled.buffer();
			codec.encode(buf, (T) payload);
			// Encodes then decodes at once and calls the handler directly, with no connection in
			// between as NeoForge has.
			handler.handle(codec.decode(buf), () -> player);
		}
	}

	public static void sendToServer(CustomPacketPayload payload, Player sender) { send(TO_SERVER, payload, sender); }
	public static void sendToClient(CustomPacketPayload payload, Player clientPlayer) { send(TO_CLIENT, payload, clientPlayer); }

	private static void send(Map<CustomPacketPayload.Type<?>, Entry<?>> payloads, CustomPacketPayload payload, Player player) {
		Entry<?> entry = payloads.get(payload.type());
		if (entry == null)
			throw new IllegalStateException("Payload " + payload.type().id() + " is not registered for this direction");
		entry.deliver(payload, player);
	}
}
