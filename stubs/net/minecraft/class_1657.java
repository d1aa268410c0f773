// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.UUID;

public class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();
	private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};

	public class_1657(class_1937 world, UUID uuid) { super(null, world); this.uuid = uuid; }

	public class_1661 method_31548() { return inventory; }
	public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
	public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }

	// Item entities are not simulated, so a dropped stack is gone.
	public void method_7328(class_1799 stack, boolean retainOwnership) {}
}
