/*
 * Runs after fog is applied and, when the client world is a fun dimension, recolours the shader
 * fog. For two dimensions it also reshapes the fog distances. The dimension is matched by its key
 * path. Only hoary_crossroads, communal_corridors, yearning_canal and quiet_shore change anything.
 */
package net.milavia.mod.mixin.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.milavia.mod.init.FunDimensions;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_758.class)
public abstract class BackgroundRendererMixin {

	@Inject(
			method = "applyFog(Lnet/minecraft/client/render/Camera;Lnet/minecraft/client/render/BackgroundRenderer$FogType;FZF)V",
			at = @At("TAIL"))
	private static void fun$applyFog(class_4184 camera, class_758.class_4596 fogType,
			float viewDistance,
			boolean thickFog, float tickDelta, CallbackInfo ci) {
		class_310 client = class_310.method_1551();
		if (client.field_1687 == null || !FunDimensions.isFunWorld(client.field_1687.method_27983())) {
			return;
		}
		String dimension = client.field_1687.method_27983().method_29177().method_12832();
		if (dimension.equals("hoary_crossroads")) {
			float fogStart = RenderSystem.getShaderFogStart() / 2.0F;
			float fogEnd = RenderSystem.getShaderFogEnd()
					/ 2.0F;
			float cameraHeight = (float) (camera.method_19326().method_10214()
					- client.field_1687.method_31607());
			// Halved fog distances are scaled by clamp(atan((h-263)*tan(1)/263)+1, 0, 1), with h
			// measured up from method_31607. At h=0 this is atan(-tan 1)+1 = -1+1 = 0, so the fog
			// closes onto the camera. At h=131.5 it is about 0.34. At h=263 and above it is 1.
			float fogScalar = (float) class_3532.method_15350(
					Math.atan((cameraHeight - 263.0F) * Math.tan(1.0)
							/ 263.0)
							+ 1.0,
					0.0, 1.0);
			RenderSystem.setShaderFogStart(fogStart * fogScalar);
			RenderSystem.setShaderFogEnd(fogEnd * fogScalar);
			RenderSystem.setShaderFogColor(0.678F, 0.592F, 0.471F);
		} else if (dimension.equals("communal_corridors")) {
			RenderSystem.setShaderFogColor(0.404F, 0.376F, 0.318F);
		} else if (dimension.equals("yearning_canal")) {
			RenderSystem.setShaderFogColor(0.741F, 0.678F, 0.561F);
		} else if (dimension.equals("quiet_shore")) {
			float fogEnd = RenderSystem.getShaderFogEnd();
			// Example: an end distance of 100 becomes fog from 18 to 94.
			RenderSystem.setShaderFogStart(fogEnd * 0.18F);
			RenderSystem.setShaderFogEnd(fogEnd * 0.94F);
			RenderSystem.setShaderFogColor(0.678F, 0.592F, 0.471F);
		}
	}
}
