// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains recognises only compound and string type ids and gives false for every other id.
 */
public class class_2487 implements class_2520 {
	private final Map<String, Object> entries = new HashMap<>();
	public void method_10582(String key, String value) { entries.put(key, value); }
	public class_2520 method_10566(String key, class_2520 element) { return (class_2520) entries.put(key, element); }

	// Type 10 is a compound, 8 a string.
	public boolean method_10573(String key, int type) {
		Object value = entries.get(key);
		return type == field_33260 ? value instanceof class_2487 : type == 8 && value instanceof String;
	}

	public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 compound ? compound : new class_2487(); }
	public String method_10558(String key) { return entries.get(key) instanceof String string ? string : ""; }
}
