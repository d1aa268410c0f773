// Stand-in for Minecraft's RenderSystem.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
	private static float fogStart;
	private static float fogEnd = 1.0F;
	private static float[] fogColor = {0.0F, 0.0F, 0.0F, 1.0F};
	private static float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
	public static float getShaderFogStart() { return fogStart; }
	/**
	 * Applies on any thread; Minecraft's version checks for its render thread first.
	 */
	public static void setShaderFogStart(float start) { fogStart = start; }
	public static float getShaderFogEnd() { return fogEnd; }
	public static void setShaderFogEnd(float end) { fogEnd = end; }
	public static float[] getShaderFogColor() { return fogColor; }
	public static void setShaderFogColor(float red, float green, float blue) { fogColor = new float[] {red, green, blue, 1.0F}; }
	public static float[] getShaderColor() { return shaderColor; }
	public static void setShaderColor(float red, float green, float blue, float alpha) { shaderColor = new float[] {red, green, blue, alpha}; }
}
