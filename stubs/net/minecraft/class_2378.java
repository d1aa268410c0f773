// Stand-in for Minecraft's Registry.
package net.minecraft;

import com.mojang.serialization.Lifecycle;

public interface class_2378<T> extends class_7871<T> {
	static <V, T extends V> T method_10230(class_2370<V> registry, class_2960 id, T value) { method_47985(registry, id, value); return value; }

	static <T> class_6880.class_6883<T> method_47985(class_2370<T> registry, class_2960 id, T value) { return registry.method_10272(class_5321.method_29179(registry.method_30517(), id), value, Lifecycle.stable()); }
}
