// Stand-in for Minecraft's FixedBiomeSource.
package net.minecraft;

/**
 * Keeps the biome but never hands it out, unlike the game's fixed source.
 */
public class class_1992 extends class_1966 {
	private final class_6880<class_1959> biome;
	public class_1992(class_6880<class_1959> biome) { this.biome = biome; }
}
