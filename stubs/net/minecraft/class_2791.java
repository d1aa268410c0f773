// Stand-in for Minecraft's Chunk.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/**
 * Setting a block leaves heightmaps untouched, unlike the game's chunks, which update them on each
 * change.
 */
public class class_2791 implements class_1922 {
	private final class_1923 pos;
	private final int bottomY, height;
	private final class_2680[] states;
	private final Map<class_2902.class_2903, class_2902> heightmaps = new EnumMap<>(class_2902.class_2903.class);

	public class_2791(class_1923 pos, int bottomY, int height) {
		this.pos = pos;
		this.bottomY = bottomY;
		this.height = height;
		this.states = new class_2680[256 * height];
	}

	public class_1923 method_12004() { return pos; }
	public int method_31607() { return bottomY; }
	public int method_31605() { return height; }
	public class_2902 method_12032(class_2902.class_2903 type) { return heightmaps.computeIfAbsent(type, t -> new class_2902(this, t)); }

	private int index(class_2338 pos) { int y = pos.y - bottomY; return y < 0 || y >= height ? -1 : (y * 16 + (pos.z & 15)) * 16 + (pos.x & 15); }

	public class_2680 method_8320(class_2338 pos) {
		int index = index(pos);
		return index < 0 || states[index] == null ? class_2246.field_10124.method_9564() : states[index];
	}

	public class_2680 method_12010(class_2338 pos, class_2680 state, boolean moved) {
		class_2680 old = method_8320(pos);
		int index = index(pos);
		if (index >= 0) {
			states[index] = state;
		}
		return old;
	}
}
