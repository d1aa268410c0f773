// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public class class_7924 {
	public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.method_29180(new class_2960("block"));
	public static final class_5321<class_2378<class_1959>> field_41236 = class_5321.method_29180(new class_2960("worldgen/biome"));
	public static final class_5321<class_2378<class_2874>> field_41241 = class_5321.method_29180(new class_2960("dimension_type"));
	public static final class_5321<class_2378<class_6796>> field_41245 = class_5321.method_29180(new class_2960("worldgen/placed_feature"));
	public static final class_5321<class_2378<class_2922<?>>> field_41238 = class_5321.method_29180(new class_2960("worldgen/configured_carver"));
	public static final class_5321<class_2378<class_1937>> field_41223 = class_5321.method_29180(new class_2960("dimension"));
}
