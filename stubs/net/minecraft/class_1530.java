// Stand-in for Minecraft's AbstractDecorationEntity.
package net.minecraft;

public abstract class class_1530 extends class_1297 {
	protected class_2338 field_7100;
	protected class_2350 field_7099 = class_2350.field_11035;
	protected class_1530(class_1299<? extends class_1530> type, class_1937 world) { super(type, world); }

	protected void method_6892(class_2350 facing) {
		this.field_7099 = facing;
		// Centres on the block with yaw zero; Minecraft also turns it to face.
		method_5808(field_7100.x + 0.5, field_7100.y + 0.5, field_7100.z + 0.5, 0.0F, 0.0F);
	}

	public class_2338 method_6896() { return field_7100; }
	public class_2350 method_5735() { return field_7099; }

	// Hangs only on a solid block, in an empty space.
	public boolean method_6888() { return method_37908().method_8320(field_7100.method_10093(field_7099.method_10153())).method_51366() && method_37908().method_8320(field_7100).method_26215(); }
	public void method_6894() {}
}
