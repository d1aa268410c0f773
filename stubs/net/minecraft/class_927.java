// Stand-in for Minecraft's PaintingEntityRenderer.
package net.minecraft;

public class class_927 {
	public class_927(class_5617.class_5618 context) {}
}
