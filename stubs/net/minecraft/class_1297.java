// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	class_1937 world;
	UUID uuid = UUID.randomUUID();
	private class_243 pos = class_243.field_1353;
	private class_243 velocity = class_243.field_1353;
	private float yaw, pitch;
	/**
	 * Ignores the type, which Minecraft's Entity keeps.
	 */
	public class_1297(class_1299<?> type, class_1937 world) { this.world = world; }
	public class_1937 method_37908() { return world; }
	public class_243 method_19538() { return pos; }
	public class_243 method_18798() { return velocity; }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public UUID method_5667() { return uuid; }
	public class_2338 method_24515() { return new class_2338(class_3532.method_15357(pos.field_1352), class_3532.method_15357(pos.field_1351), class_3532.method_15357(pos.field_1350)); }

	public void method_5808(double x, double y, double z, float yaw, float pitch) { this.pos = new class_243(x, y, z); this.yaw = yaw; this.pitch = pitch; }

	public void method_18799(class_243 velocity) { this.velocity = velocity; }
	public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
	/**
	 * Only leaves the world's list; Minecraft's marks it removed.
	 */
	public void method_31472() { world.entities.remove(this); }
}
