// Stand-in for Minecraft's BlockState.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;

/**
 * With makes a fresh state per call, unlike the game's shared states; absent properties throw
 * NullPointerException.
 */
public class class_2680 {
	public static final Codec<class_2680> field_24734 = new Codec<>() {};
	private final class_2248 block;
	private final Map<class_2758, Integer> values;

	class_2680(class_2248 block, Map<class_2758, Integer> values) { this.block = block; this.values = values; }

	public class_2248 method_26204() { return block; }
	public boolean method_27852(class_2248 block) { return this.block == block; }
	public boolean method_26215() { return block == class_2246.field_10124; }
	public boolean method_51366() { return block.settings.collidable; }
	public boolean method_26225() { return block.settings.opaque; }

	public int method_11654(class_2758 property) { return values.get(property); }

	public class_2680 method_11657(class_2758 property, int value) {
		Map<class_2758, Integer> changed = new HashMap<>(values);
		changed.put(property, value);
		return new class_2680(block, changed);
	}
}
