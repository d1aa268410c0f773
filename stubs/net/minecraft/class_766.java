// Stand-in for Minecraft's RotatingCubeMapRenderer.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

/**
 * Draws nothing; only records the shader colour.
 */
public class class_766 {
	public float[] drawnColor;
	public void method_3317(float delta, float alpha) { drawnColor = RenderSystem.getShaderColor().clone(); }
}
