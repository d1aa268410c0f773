// Stand-in for Minecraft's ChunkHolder.
package net.minecraft;

public class class_3193 {
	public static class class_3724 {}
}
