package net.milavia.mod.mixin;

import net.minecraft.class_1534;
import net.minecraft.class_1535;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes the painting's variant setter for callers outside the class.
 */
@Mixin(class_1534.class)
public interface PaintingEntityAccessor {

	@Invoker
	void callSetVariant(class_6880<class_1535> variant);
}
