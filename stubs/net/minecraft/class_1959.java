// Stand-in for Minecraft's Biome.
package net.minecraft;

/**
 * Setters drop their arguments, which the game's builder stores.
 */
public class class_1959 {
	public static class class_1960 {
		public class_1960 method_30974(class_5483 spawnSettings) { return this; }
		public class_1960 method_30973(class_5485 generationSettings) { return this; }
		public class_1960 method_24379(class_4763 effects) { return this; }
		public class_1960 method_48164(boolean precipitation) { return this; }
		public class_1960 method_8747(float temperature) { return this; }
		public class_1960 method_8727(float downfall) { return this; }
		public class_1959 method_30972() { return new class_1959(); }
	}
}
