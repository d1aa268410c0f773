// Stand-in for Minecraft's PaintingVariant.
package net.minecraft;

public class class_1535 {
	private final int width, height;

	public class_1535(int width, int height) { this.width = width; this.height = height; }
}
