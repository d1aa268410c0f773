// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.Codec;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
	/**
	 * Runs the builder but returns an empty codec; DataFixerUpper's codec reads and writes
	 * records.
	 */
	public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) { builder.apply(new Instance<>()); return new Codec<>() {}; }

	public static final class Mu<O> {}

	public static final class Instance<O> {
		public <A> A stable(A value) { return value; }
		public <T1, T2> Products.P2<Mu<O>, T1, T2> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2) { return new Products.P2<>(); }
		public <T1, T2, T3, T4, T5, T6> Products.P6<Mu<O>, T1, T2, T3, T4, T5, T6> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3, App<Mu<O>, T4> t4, App<Mu<O>, T5> t5, App<Mu<O>, T6> t6) { return new Products.P6<>(); }
	}
}
