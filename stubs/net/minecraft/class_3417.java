// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_14875 = class_3414.method_47908(new class_2960("entity.painting.place"));
	public static final class_3414 field_15145 = class_3414.method_47908(new class_2960("item.flintandsteel.use"));
}
