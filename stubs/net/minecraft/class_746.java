// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

import java.util.UUID;

public class class_746 extends class_1657 {
	public float field_44911;
	public class_746(class_638 world) { super(world, UUID.randomUUID()); }
}
