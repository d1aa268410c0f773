// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.*;
import net.ludocrypt.limlib.api.world.chunk.LiminalChunkGenerator;
import net.minecraft.server.MinecraftServer;

/**
 * Chunks generate on first lookup through the noise step alone and are never unloaded; setting a
 * block always returns true and triggers no neighbour updates or lighting, unlike the game.
 */
public class class_3218 extends class_1937 {
	private final MinecraftServer server;
	private final class_3215 chunkManager;
	private final long seed;
	private final class_5268 field_24456 = new class_5268();
	private final Map<Long, class_2791> chunks = new HashMap<>();

	public class_3218(MinecraftServer server, class_5321<class_1937> key, class_5363 options, long seed) {
		super(key, options.comp_1012().comp_349(), false);
		this.server = server;
		this.chunkManager = new class_3215(options.comp_1013(), new class_7138());
		this.seed = seed;
	}

	public MinecraftServer method_8503() { return server; }
	public long method_8412() { return seed; }
	public class_3215 method_14178() { return chunkManager; }
	public class_5268 getProperties() { return field_24456; }

	public synchronized class_2791 method_8392(int chunkX, int chunkZ) {
		long key = ((long) chunkX << 32) ^ (chunkZ & 0xFFFFFFFFL);
		class_2791 chunk = chunks.get(key);
		if (chunk == null) {
			chunk = new class_2791(new class_1923(chunkX, chunkZ), method_31607(), method_31605());
			LiminalChunkGenerator generator = (LiminalChunkGenerator) chunkManager.method_12129();
			generator.populateNoise(new class_3233(this, chunk), null, Runnable::run, this, generator, null, null, null, List.of(chunk), chunk).join();
			class_2902.method_16684(chunk, EnumSet.of(class_2902.class_2903.field_13202, class_2902.class_2903.field_13200, class_2902.class_2903.field_13197, class_2902.class_2903.field_13203));
			chunks.put(key, chunk);
		}
		return chunk;
	}

	public class_2680 method_8320(class_2338 pos) { return method_8392(pos.x >> 4, pos.z >> 4).method_8320(pos); }

	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2791 chunk = method_8392(pos.x >> 4, pos.z >> 4);
		chunk.method_12010(pos, state, false);
		for (class_2902.class_2903 type : class_2902.class_2903.values()) {
			chunk.method_12032(type).method_12597(pos.x, pos.y, pos.z, state);
		}
		return true;
	}

	public int method_8624(class_2902.class_2903 type, int x, int z) { return method_8392(x >> 4, z >> 4).method_12032(type).method_12603(x, z); }

	// The game's own weather, without its timers: the rain gradient follows the raining flag.
	public void method_39501() {
		field_9253 = field_9235;
		field_9235 = Math.min(Math.max(field_9235 + (field_24456.method_156() ? 0.01F : -0.01F), 0.0F), 1.0F);
	}
}
