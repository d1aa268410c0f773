// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public class class_2338 {
	int x, y, z;

	public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

	public int method_10263() { return x; }
	public int method_10264() { return y; }
	public int method_10260() { return z; }
	public class_2338 method_10093(class_2350 direction) { return new class_2338(x + direction.x, y + direction.y, z + direction.z); }
	public boolean equals(Object other) { return other instanceof class_2338 pos && x == pos.x && y == pos.y && z == pos.z; }
	public int hashCode() { return (y + z * 31) * 31 + x; }

	public static class class_2339 extends class_2338 {
		public class_2339() { super(0, 0, 0); }

		public class_2339 method_10103(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
	}
}
