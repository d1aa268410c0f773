/*
 * Tints the class_766 render(FF) call: the shader colour is set to RED, GREEN, BLUE at the head
 * and reset to opaque white at each return.
 */
package net.milavia.mod.mixin.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_766;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_766.class)
public abstract class RotatingCubeMapRendererMixin {

	private static final float RED = 0.925F;
	private static final float GREEN = 0.858F;
	private static final float BLUE = 0.745F;

	@Inject(method = "render(FF)V", at = @At("HEAD"))
	private void fun$gradePanorama(float delta, float alpha, CallbackInfo ci) {
		RenderSystem.setShaderColor(RED, GREEN, BLUE, 1.0F);
	}

	/**
	 * The shader colour is shared RenderSystem state, so without this reset the tint would carry
	 * over into later drawing.
	 */
	@Inject(method = "render(FF)V", at = @At("RETURN"))
	private void fun$ungradePanorama(float delta, float alpha, CallbackInfo ci) {
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
	}
}
