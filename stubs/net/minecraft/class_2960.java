// Stand-in for Minecraft's Identifier.
package net.minecraft;

/**
 * The constructor skips the game's validation and never throws.
 */
public record class_2960(String method_12836, String method_12832) {
	public class_2960(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }

	public static class_2960 method_12829(String id) { return id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+") ? new class_2960(id) : null; }
	public String toString() { return method_12836 + ":" + method_12832; }
}
