// Stand-in for the game's ByteBufCodecs.
package net.minecraft.network.codec;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
	StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
	/**
	 * Writes a fixed four-byte int, not the game's variable-length encoding.
	 */
	StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);
	StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((buf, s) -> {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(bytes.length).writeBytes(bytes);
	}, buf -> buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString());
}
