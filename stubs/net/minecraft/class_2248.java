// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 extends class_4970 {
	final class_4970.class_2251 settings;
	private final class_2680 defaultState;

	public class_2248(class_4970.class_2251 settings) {
		this.settings = settings;
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
		method_9515(builder);
		this.defaultState = new class_2680(this, builder.values);
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
	public final class_2680 method_9564() { return defaultState; }

	// The game's culling: a face is hidden against an opaque neighbour.
	public static boolean method_9607(class_2680 state, class_1922 world, class_2338 pos, class_2350 side, class_2338 otherPos) { return !world.method_8320(otherPos).method_26225(); }
}
