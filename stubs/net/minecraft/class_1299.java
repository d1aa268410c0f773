// Stand-in for Minecraft's EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1534> field_6120 = class_1300.<class_1534>method_5903(class_1534::new, class_1311.field_17715).method_5905("painting");

	// The entity data of a stack is not applied.
	public static void method_5881(class_1937 world, class_1657 player, class_1297 entity, class_2487 nbt) {}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}

	public static class class_1300<T extends class_1297> {
		/**
		 * Drops factory, group and id, which Minecraft's builder keeps in the type.
		 */
		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) { return new class_1300<>(); }
		public class_1299<T> method_5905(String id) { return new class_1299<>(); }
	}
}
