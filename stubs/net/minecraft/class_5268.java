// Stand-in for Minecraft's ServerWorldProperties.
package net.minecraft;

public class class_5268 {
	private boolean raining, thundering;
	private int rainTime, thunderTime;
	public boolean method_156() { return raining; }
	public void method_157(boolean raining) { this.raining = raining; }
	public void method_147(boolean thundering) { this.thundering = thundering; }
	public void method_164(int rainTime) { this.rainTime = rainTime; }
	public void method_173(int thunderTime) { this.thunderTime = thunderTime; }
}
