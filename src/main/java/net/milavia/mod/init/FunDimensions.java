/*
 * Holds registry keys for the mod's biomes and worlds, all in the fun namespace, plus the test
 * that other code uses to tell a fun world apart. Only two world keys are kept as fields; the
 * other worlds are recognised by namespace alone.
 */
package net.milavia.mod.init;

import net.milavia.mod.Fun;
import net.minecraft.*;

public class FunDimensions {

	public static final class_5321<class_1959> HOARY_CROSSROADS_BIOME = biome("hoary_crossroads");
	public static final class_5321<class_1959> COMMUNAL_CORRIDORS_BIOME = biome("communal_corridors");
	public static final class_5321<class_1959> YEARNING_CANAL_BIOME = biome("yearning_canal");
	public static final class_5321<class_1959> QUIET_SHORE_BIOME = biome("quiet_shore");

	public static final class_5321<class_1937> HOARY_CROSSROADS_KEY = class_5321.method_29179(class_7924.field_41223, Fun.id("hoary_crossroads"));
	public static final class_5321<class_1937> QUIET_SHORE_KEY = class_5321.method_29179(class_7924.field_41223, Fun.id("quiet_shore"));

	/**
	 * Every world of the mod's namespace counts, including any beyond the four above.
	 */
	public static boolean isFunWorld(class_5321<class_1937> world) {
		// For example fun:yearning_canal and even fun:unlisted count, while minecraft:overworld
		// does not.
		return world.method_29177().method_12836().equals(Fun.MOD_ID);
	}

	private static class_5321<class_1959> biome(String id) {
		return class_5321.method_29179(class_7924.field_41236, Fun.id(id));
	}
}
