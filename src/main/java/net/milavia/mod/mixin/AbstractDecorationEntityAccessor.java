/*
 * Exposes the setFacing method of class_1530 through a Mixin invoker so other code can call it.
 */
package net.milavia.mod.mixin;

import net.minecraft.class_1530;
import net.minecraft.class_2350;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1530.class)
public interface AbstractDecorationEntityAccessor {

	@Invoker
	void callSetFacing(class_2350 facing);
}
