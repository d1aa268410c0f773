// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

/**
 * Music never varies with the game's situation here.
 */
public class class_310 {
	private static final class_5195 GAME_MUSIC = new class_5195(null, 12000, 24000, false);
	private static class_310 instance;
	public class_746 field_1724;
	public class_638 field_1687;
	public class_310() { instance = this; }
	public static class_310 method_1551() { return instance; }
	public void method_1574() {}
	public class_5195 method_1544() { return GAME_MUSIC; }
}
