// Stand-in for Mixin's @Mixin.
package org.spongepowered.asm.mixin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Mixin {
	/**
	 * Required here, whereas Mixin makes it optional, with string targets besides.
	 */
	Class<?>[] value();
}
