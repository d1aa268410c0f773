// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

public class class_638 extends class_1937 {
	private int field_21526;
	public class_638(class_5321<class_1937> key, class_2874 dimension) { super(key, dimension, true); }
	public void method_8509(int lightningTicksLeft) { field_21526 = lightningTicksLeft; }
	public int method_23789() { return field_21526; }
}
