// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.function.Consumer;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
	private final class_1792 item;
	private int count, damage;
	private class_2487 nbt;
	public class_1799(class_1792 item) { this(item, 1); }

	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

	public class_1792 method_7909() { return item; }
	public int method_7947() { return count; }
	public void method_7934(int amount) { count -= amount; }
	public class_2487 method_7969() { return nbt; }

	public class_2487 method_7948() {
		if (nbt == null) {
			nbt = new class_2487();
		}
		return nbt;
	}

	/**
	 * Adds damage without limit; never breaks or calls breakCallback, unlike Minecraft.
	 */
	public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) { damage += amount; }
	public int method_7919() { return damage; }
}
