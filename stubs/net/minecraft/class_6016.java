// Stand-in for Minecraft's ConstantIntProvider.
package net.minecraft;

public class class_6016 {
	public static final class_6016 field_29942 = new class_6016();
}
