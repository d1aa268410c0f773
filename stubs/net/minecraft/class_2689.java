// Stand-in for Minecraft's StateManager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2689 {
	public static class class_2690<O, S> {
		final Map<class_2758, Integer> values = new HashMap<>();

		public class_2690<O, S> method_11667(class_2758... properties) {
			for (class_2758 property : properties) {
				values.put(property, property.min);
			}
			return this;
		}
	}
}
