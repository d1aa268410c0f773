/*
 * Hooks the start of the static shouldDrawSide check. A DARK_RAILING block with a positive LAYERS
 * value then decides face culling by layer height, and a face is drawn only when the neighbour is
 * lower. Every case not settled here falls through to the normal check.
 */
package net.milavia.mod.mixin;

import net.milavia.mod.block.RailingBlock;
import net.milavia.mod.init.FunBlocks;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2488;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2248.class)
public class BlockMixin {

	@Inject(method = "shouldDrawSide(Lnet/minecraft/block/BlockState;Lnet/minecraft/world/BlockView;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/util/math/Direction;Lnet/minecraft/util/math/BlockPos;)Z", at = @At("HEAD"), cancellable = true)
	private static void fun$shouldDrawSide(class_2680 state, class_1922 world, class_2338 pos, class_2350 side,
			class_2338 otherPos, CallbackInfoReturnable<Boolean> ci) {
		// Faces on the field_11052 axis are never overridden.
		if (side.method_10166() == class_2350.class_2351.field_11052) {
			return;
		}
		if (state.method_27852(FunBlocks.DARK_RAILING) && state.method_11654(RailingBlock.LAYERS) > 0) {
			class_2680 stateFrom = world.method_8320(otherPos);
			if (stateFrom.method_26204() instanceof RailingBlock) {
				// Example: this railing has 3 layers. A neighbouring railing with 2 gives 2 < 3,
				// so the face is drawn; a neighbour with 3 or more hides it.
				ci.setReturnValue(
						stateFrom.method_11654(RailingBlock.LAYERS) < state.method_11654(RailingBlock.LAYERS));
			} else if (stateFrom.method_26204() instanceof class_2488) {
				// A class_2488 neighbour is compared by its field_11518 property against this
				// block's LAYERS. Any other neighbour sets no value, so the normal check decides.
				ci.setReturnValue(
						stateFrom.method_11654(class_2488.field_11518) < state.method_11654(RailingBlock.LAYERS));
			}
			return;
		}
	}
}
