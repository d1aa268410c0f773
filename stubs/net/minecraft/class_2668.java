// Stand-in for Minecraft's GameStateChangeS2CPacket.
package net.minecraft;

public record class_2668(class_2668.class_5402 method_11491, float value) implements class_2596<Object> {
	public static final class_5402 field_25646 = new class_5402();
	public static final class_5402 field_25647 = new class_5402();
	public static final class_5402 field_25652 = new class_5402();

	public static class class_5402 {}
}
