// Stand-in for Minecraft's ChunkRegion.
package net.minecraft;

/**
 * Writes only to its centre chunk, not the game's surrounding region.
 */
public class class_3233 {
	private final class_3218 world;
	private final class_2791 chunk;

	public class_3233(class_3218 world, class_2791 chunk) { this.world = world; this.chunk = chunk; }

	public long method_8412() { return world.method_8412(); }

	public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
		if (pos.x >> 4 != chunk.method_12004().field_9181 || pos.z >> 4 != chunk.method_12004().field_9180) {
			return false;
		}
		chunk.method_12010(pos, state, false);
		return true;
	}
}
