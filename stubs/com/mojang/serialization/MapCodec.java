// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public class MapCodec<A> {
	public MapCodec<A> stable() { return this; }
	/**
	 * The getter is ignored here.
	 */
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(); }
}
