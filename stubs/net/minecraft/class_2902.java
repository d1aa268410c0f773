// Stand-in for Minecraft's Heightmap.
package net.minecraft;

import java.util.Arrays;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Updates only raise a column and never lower it when its top block goes, as the game's do;
 * motion-blocking types test water, not every fluid.
 */
public class class_2902 {
	private final class_2903 type;
	private final int[] heights = new int[256];

	public class_2902(class_2791 chunk, class_2903 type) { this.type = type; Arrays.fill(heights, chunk.method_31607()); }

	public boolean method_12597(int x, int y, int z, class_2680 state) {
		int index = (z & 15) * 16 + (x & 15);
		if (!type.field_16568.test(state) || y < heights[index]) {
			return false;
		}
		heights[index] = y + 1;
		return true;
	}

	public int method_12603(int x, int z) { return heights[(z & 15) * 16 + (x & 15)]; }

	public static void method_16684(class_2791 chunk, Set<class_2903> types) {
		int top = chunk.method_31607() + chunk.method_31605() - 1;
		for (class_2903 type : types) {
			class_2902 heightmap = chunk.method_12032(type);
			for (int i = 0; i < 256; i++) {
				int y = top;
				while (y >= chunk.method_31607() && !type.field_16568.test(chunk.method_8320(new class_2338(i & 15, y, i >> 4)))) {
					y--;
				}
				heightmap.heights[i] = y + 1;
			}
		}
	}

	public enum class_2903 {
		field_13194(state -> !state.method_26215()), field_13202(state -> !state.method_26215()),
		field_13195(class_2680::method_51366), field_13200(class_2680::method_51366),
		field_13197(state -> state.method_51366() || state.method_27852(class_2246.field_10382)),
		field_13203(state -> state.method_51366() || state.method_27852(class_2246.field_10382));
		final Predicate<class_2680> field_16568;
		class_2903(Predicate<class_2680> blockPredicate) { this.field_16568 = blockPredicate; }
		public Predicate<class_2680> method_16402() { return field_16568; }
	}
}
