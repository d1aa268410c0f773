// Stand-in for Minecraft's Blocks.
package net.minecraft;

/**
 * Registers only a few blocks; water here is a plain block with no fluid or level property, unlike
 * the game's fluid block.
 */
public class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634()));
	public static final class_2248 field_10340 = register("stone", solid());
	public static final class_2248 field_9987 = register("bedrock", solid());
	public static final class_2248 field_10382 = register("water", new class_2248(class_4970.class_2251.method_9637().method_9634()));
	public static final class_2248 field_10102 = register("sand", solid());
	public static final class_2248 field_10255 = register("gravel", solid());
	public static final class_2248 field_9979 = register("sandstone", solid());
	public static final class_2248 field_10056 = register("stone_bricks", solid());
	public static final class_2248 field_10065 = register("mossy_stone_bricks", solid());
	public static final class_2248 field_10416 = register("cracked_stone_bricks", solid());
	public static final class_2248 field_10360 = register("smooth_stone", solid());
	public static final class_2248 field_10104 = register("bricks", solid());
	public static final class_2248 field_10477 = register("snow", new class_2488(class_4970.class_2251.method_9637().method_22488()));
	private static class_2248 solid() { return new class_2248(class_4970.class_2251.method_9637()); }
	private static class_2248 register(String id, class_2248 block) { return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block); }
}
