// Stand-in for Minecraft's MathHelper.
package net.minecraft;

public class class_3532 {
	public static int method_15357(double value) { return (int) Math.floor(value); }
	public static double method_15350(double value, double min, double max) { return value < min ? min : Math.min(value, max); }
	public static int method_15340(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
}
