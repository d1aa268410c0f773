// Stand-in for Minecraft's BackgroundRenderer.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

/**
 * Sets only fog distances, ignoring camera and effects.
 */
public class class_758 {
	public static void method_3211(class_4184 camera, class_4596 fogType, float viewDistance, boolean thickFog, float tickDelta) {
		RenderSystem.setShaderFogStart(fogType == class_4596.field_20945 ? 0.0F : viewDistance - Math.min(Math.max(viewDistance / 10.0F, 4.0F), 64.0F));
		RenderSystem.setShaderFogEnd(viewDistance);
	}

	public enum class_4596 {
		field_20945, field_20946
	}
}
