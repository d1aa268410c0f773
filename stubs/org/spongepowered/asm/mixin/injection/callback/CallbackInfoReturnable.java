// Stand-in for Mixin's CallbackInfoReturnable.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
	private R value;

	public CallbackInfoReturnable(String name, boolean cancellable) { super(name, cancellable); }

	/**
	 * Cancels even when not cancellable, where Mixin would throw.
	 */
	public void setReturnValue(R value) { cancel(); this.value = value; }

	public R getReturnValue() { return value; }

	public boolean getReturnValueZ() { return value != null && (Boolean) value; }
}
