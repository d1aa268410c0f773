// Stand-in for Minecraft's TeleportTarget.
package net.minecraft;

public class class_5454 {
	public final class_243 field_25879, field_25880;
	public final float field_25881, field_25882;

	public class_5454(class_243 position, class_243 velocity, float yaw, float pitch) {
		this.field_25879 = position;
		this.field_25880 = velocity;
		this.field_25881 = yaw;
		this.field_25882 = pitch;
	}
}
