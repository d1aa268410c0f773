// Stand-in for Mixin's CallbackInfo.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
	private boolean cancelled;

	public CallbackInfo(String name, boolean cancellable) {}

	public boolean isCancelled() { return cancelled; }

	/**
	 * Mixin throws here when the callback is not cancellable.
	 */
	public void cancel() { cancelled = true; }
}
