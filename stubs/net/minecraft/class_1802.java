// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = new class_1792();
	public static final class_1792 field_8892 = new class_1790(class_1299.field_6120);
	public static final class_1792 field_8884 = new class_1792();
}
