// Stand-in for Minecraft's Registries.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_7923 {
	public static final class_2370<class_2248> field_41175 = create("block");
	public static final class_2370<class_3414> field_41172 = create("sound_event");
	public static final class_2370<class_1299<?>> field_41177 = create("entity_type");
	public static final class_2370<class_1535> field_41182 = create("painting_variant");
	public static final class_2370<Codec<? extends class_2794>> field_41157 = create("worldgen/chunk_generator");
	private static <T> class_2370<T> create(String id) { return new class_2370<>(class_5321.method_29180(new class_2960(id))); }
}
