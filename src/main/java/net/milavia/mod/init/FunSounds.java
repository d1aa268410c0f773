/*
 * Registers one music sound event per fun world, each named music.<world> in the fun namespace.
 * The held references are what a client in that world plays.
 */
package net.milavia.mod.init;

import net.milavia.mod.Fun;
import net.minecraft.*;

public class FunSounds {

	public static final class_6880.class_6883<class_3414> MUSIC_HOARY_CROSSROADS = music("hoary_crossroads");
	public static final class_6880.class_6883<class_3414> MUSIC_COMMUNAL_CORRIDORS = music("communal_corridors");
	public static final class_6880.class_6883<class_3414> MUSIC_YEARNING_CANAL = music("yearning_canal");
	public static final class_6880.class_6883<class_3414> MUSIC_QUIET_SHORE = music("quiet_shore");

	// Loading this class registers the music above.
	public static void init() {
	}

	private static class_6880.class_6883<class_3414> music(String world) {
		// For example "quiet_shore" gives fun:music.quiet_shore, which serves both as the registry
		// key and as the sound event's own id.
		class_2960 id = Fun.id("music." + world);
		return class_2378.method_47985(class_7923.field_41172, id, class_3414.method_47908(id));
	}
}
