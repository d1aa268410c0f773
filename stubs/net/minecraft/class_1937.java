// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1937 implements class_1922, class_5539 {
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();
	protected float field_9235, field_9253;
	private final class_5321<class_1937> key;
	private final class_2874 dimension;

	protected class_1937(class_5321<class_1937> key, class_2874 dimension, boolean isClient) {
		this.key = key;
		this.dimension = dimension;
		this.field_9236 = isClient;
	}

	public class_5321<class_1937> method_27983() { return key; }
	public int method_31607() { return dimension.comp_651(); }
	public int method_31605() { return dimension.comp_652(); }
	/**
	 * Returns field_10124's default state everywhere; Minecraft reads the loaded chunk.
	 */
	public class_2680 method_8320(class_2338 pos) { return class_2246.field_10124.method_9564(); }

	public boolean method_8649(class_1297 entity) { entity.world = this; return entities.add(entity); }

	/**
	 * Sounds are not played here.
	 */
	public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {}
	public void method_43275(class_1297 entity, class_5712 event, class_243 pos) {}
	public void method_8519(float rainGradient) { field_9235 = field_9253 = Math.min(Math.max(rainGradient, 0.0F), 1.0F); }
	public float method_8430(float delta) { return field_9253 + delta * (field_9235 - field_9253); }
	public boolean method_8419() { return method_8430(1.0F) > 0.2F; }
	/**
	 * Lightning ticks are not stored here.
	 */
	public void method_8509(int lightningTicksLeft) {}
}
