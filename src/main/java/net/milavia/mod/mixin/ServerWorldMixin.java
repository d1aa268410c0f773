package net.milavia.mod.mixin;

import net.milavia.mod.init.FunDimensions;
import net.minecraft.class_2668;
import net.minecraft.class_3218;
import net.minecraft.class_5268;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3218.class)
public class ServerWorldMixin {

	@Shadow
	@Final
	private class_5268 field_24456;

	/**
	 * Runs each weather tick in this mod's dimensions and pins the weather, so vanilla cycling
	 * never changes it.
	 */
	@Inject(method = "tickWeather", at = @At("HEAD"))
	private void fun$tickWeather(CallbackInfo ci) {
		class_3218 world = (class_3218) (Object) this;
		if (!FunDimensions.isFunWorld(world.method_27983())) {
			return;
		}
		// Only this dimension rains; the others stay clear.
		boolean shouldRain = world.method_27983().equals(FunDimensions.HOARY_CROSSROADS_KEY);
		boolean wasRaining = world.method_8419();
		// Zeroes the clear and rain timers and clears thunder so vanilla has no countdown to flip
		// state.
		this.field_24456.method_164(0);
		this.field_24456.method_157(shouldRain);
		this.field_24456.method_173(0);
		this.field_24456.method_147(false);
		world.method_8519(shouldRain ? 2.0F : 0.0F);

		// Packets are sent only when the pinned weather differs from the weather before this tick; the
		// rain strength is sent before the start or stop event, and only to players in this dimension.
		if (wasRaining != shouldRain) {
			world.method_8503().method_3760().method_14589(
					new class_2668(class_2668.field_25652, shouldRain ? 2.0F : 0.0F),
					world.method_27983());
			world.method_8503().method_3760().method_14589(
					new class_2668(shouldRain ? class_2668.field_25646 : class_2668.field_25647,
							0.0F),
					world.method_27983());
		}
	}
}
