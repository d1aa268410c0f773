// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import java.util.List;

/**
 * Has no encode or decode.
 */
public interface Codec<A> {
	Codec<Integer> INT = new Codec<>() {};
	Codec<Long> LONG = new Codec<>() {};
	default MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
	default Codec<List<A>> listOf() { return new Codec<>() {}; }
}
