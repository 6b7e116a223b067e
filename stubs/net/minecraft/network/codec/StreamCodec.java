// Stand-in for the game's StreamCodec.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.Function;

import com.mojang.datafixers.util.Function4;

public interface StreamCodec<B, V> {
	void encode(B buffer, V value);
	V decode(B buffer);

	static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
		return new StreamCodec<>() {
			@Override
			public void encode(B buffer, V value) { encoder.accept(buffer, value); }

			@Override
			public V decode(B buffer) { return decoder.apply(buffer); }
		};
	}

	static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1, Function<T1, C> factory) {
		return of((b, c) -> codec1.encode(b, getter1.apply(c)), b -> factory.apply(codec1.decode(b)));
	}

	static <B, C, T1, T2, T3, T4> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1, StreamCodec<? super B, T2> codec2, Function<C, T2> getter2,
			StreamCodec<? super B, T3> codec3, Function<C, T3> getter3, StreamCodec<? super B, T4> codec4, Function<C, T4> getter4, Function4<T1, T2, T3, T4, C> factory) {
		return of((b, c) -> {
			codec1.encode(b, getter1.apply(c));
			codec2.encode(b, getter2.apply(c));
			codec3.encode(b, getter3.apply(c));
			codec4.encode(b, getter4.apply(c));
		}, b -> factory.apply(codec1.decode(b), codec2.decode(b), codec3.decode(b), codec4.decode(b)));
	}
}
