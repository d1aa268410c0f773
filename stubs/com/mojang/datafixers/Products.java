// Stand-in for DataFixerUpper's Products.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.util.Function6;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.BiFunction;

public final class Products {
	public static final class P2<F, T1, T2> {
		/**
		 * Ignores the function, which DataFixerUpper applies to the fields.
		 */
		public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, BiFunction<T1, T2, R> function) { return new App<>() {}; }
	}

	public static final class P6<F, T1, T2, T3, T4, T5, T6> {
		public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function6<T1, T2, T3, T4, T5, T6, R> function) { return new App<>() {}; }
	}
}
