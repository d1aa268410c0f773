// Stand-in for Mixin's @Invoker.
package org.spongepowered.asm.mixin.gen;

public @interface Invoker {
	String value() default "";
}
