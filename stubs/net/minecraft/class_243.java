// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public class class_243 {
	public static final class_243 field_1353 = new class_243(0.0, 0.0, 0.0);
	public final double field_1352, field_1351, field_1350;

	public class_243(double x, double y, double z) { this.field_1352 = x; this.field_1351 = y; this.field_1350 = z; }

	public double method_10214() { return field_1351; }
	public static class_243 method_24955(class_2338 pos) { return new class_243(pos.x + 0.5, pos.y, pos.z + 0.5); }
}
