// Stand-in for the game's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
		NetworkRegistry.TO_SERVER.put(type, new NetworkRegistry.Entry<>(codec, handler));
		return this;
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
		NetworkRegistry.TO_CLIENT.put(type, new NetworkRegistry.Entry<>(codec, handler));
		return this;
	}
}
