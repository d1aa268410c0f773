// Stand-in for Minecraft's PaintingEntity.
package net.minecraft;

public class class_1534 extends class_1530 {
	private class_6880<class_1535> variant;
	public class_1534(class_1299<? extends class_1534> type, class_1937 world) { super(type, world); }

	public class_1534(class_1937 world, class_2338 pos, class_2350 facing, class_6880<class_1535> variant) {
		super(class_1299.field_6120, world);
		this.field_7100 = pos;
		method_43402(variant);
		method_6892(facing);
	}

	private void method_43402(class_6880<class_1535> variant) { this.variant = variant; }
	public class_6880<class_1535> method_43404() { return variant; }
}
