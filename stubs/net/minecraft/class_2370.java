// Stand-in for Minecraft's SimpleRegistry.
package net.minecraft;

import com.mojang.serialization.Lifecycle;
import java.util.*;

/**
 * Never freezes and rejects only duplicate ids, not duplicate values, unlike the game's registry,
 * which also assigns raw ids.
 */
public class class_2370<T> implements class_2378<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
	private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
	public class_2370(class_5321<? extends class_2378<T>> key) { this.key = key; }

	public class_6880.class_6883<T> method_10272(class_5321<T> key, T value, Lifecycle lifecycle) {
		if (byId.containsKey(key.method_29177())) {
			throw new IllegalStateException("Adding duplicate key '" + key + "' to registry");
		}
		class_6880.class_6883<T> entry = new class_6880.class_6883<>(key, value);
		byId.put(key.method_29177(), entry);
		byValue.put(value, entry);
		return entry;
	}

	public class_5321<? extends class_2378<T>> method_30517() { return key; }

	public class_2960 method_10221(T value) { return byValue.containsKey(value) ? byValue.get(value).method_40237().method_29177() : null; }
	public T method_10223(class_2960 id) { return byId.containsKey(id) ? byId.get(id).comp_349() : null; }

	public Set<class_2960> method_10235() { return byId.keySet(); }
	public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) { return Optional.ofNullable(byId.get(key.method_29177())); }
	public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) { return method_40264(key); }
	public class_6880<T> method_47983(T value) { return byValue.get(value); }
}
