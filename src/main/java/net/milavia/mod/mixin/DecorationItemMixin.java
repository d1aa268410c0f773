/*
 * Takes over useOnBlock when the item's entity type is class_1299.field_6120 and the stack's
 * EntityTag names a registered variant in the "fun" namespace. All other stacks continue into the
 * normal method. fun$variantOf resolves the variant. The hook then builds a class_1534 next to the
 * clicked face, checks it with method_6888, spawns it when field_9236 is false, and uses up one
 * item.
 */
package net.milavia.mod.mixin;

import java.util.Optional;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1530;
import net.minecraft.class_1534;
import net.minecraft.class_1535;
import net.minecraft.class_1657;
import net.minecraft.class_1790;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_5712;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1790.class)
public abstract class DecorationItemMixin {

	@Shadow
	@Final
	private class_1299<? extends class_1530> field_7999;

	@Shadow
	protected abstract boolean method_7834(class_1657 player, class_2350 side, class_1799 stack, class_2338 pos);

	@Inject(method = "useOnBlock", at = @At("HEAD"), cancellable = true)
	private void fun$placeNamedVariant(class_1838 context, CallbackInfoReturnable<class_1269> ci) {
		// Only this entity type is handled here; other decoration items return at once and place
		// as usual.
		if (this.field_7999 != class_1299.field_6120) {
			return;
		}
		class_1799 stack = context.method_8041();
		class_6880<class_1535> variant = fun$variantOf(stack);
		// A null variant means the stack names no usable "fun" variant, so normal placement runs.
		if (variant == null) {
			return;
		}
		class_2350 side = context.method_8038();
		class_2338 pos = context.method_8037().method_10093(side);
		class_1657 player = context.method_8036();
		// With no player the method_7834 check is skipped. A failed check returns field_5814
		// without creating anything.
		if (player != null && !this.method_7834(player, side, stack, pos)) {
			ci.setReturnValue(class_1269.field_5814);
			return;
		}
		class_1937 world = context.method_8045();
		class_1534 painting = new class_1534(world, pos, side, variant);
		class_2487 nbt = stack.method_7969();
		// The stack NBT goes to class_1299.method_5881 only when an EntityTag compound is present.
		// This happens after construction and before the method_6888 check.
		if (nbt != null && nbt.method_10573("EntityTag", class_2520.field_33260)) {
			class_1299.method_5881(world, player, painting, nbt);
		}
		// When method_6888 fails, nothing is spawned, no item is used and field_21466 is returned.
		if (!painting.method_6888()) {
			ci.setReturnValue(class_1269.field_21466);
			return;
		}
		// The spawn, the game event and the sound run only when world.field_9236 is false. The
		// stack is shrunk either way.
		if (!world.field_9236) {
			painting.method_6894();
			world.method_43275(player, class_5712.field_28738, painting.method_19538());
			world.method_8649(painting);
			world.method_8396(
					null, pos, class_3417.field_14875, class_3419.field_15245, 1.0F, 1.0F);
		}
		stack.method_7934(1);
		ci.setReturnValue(class_1269.method_29236(world.field_9236));
	}

	/**
	 * Returns null when there is no NBT, no EntityTag, an empty variant string, a null id from
	 * method_12829, a namespace other than "fun", or no registry entry. For example, "fun:foo" is
	 * looked up in class_7923.field_41182, while "other:foo" returns null before any lookup.
	 */
	private static class_6880<class_1535> fun$variantOf(class_1799 stack) {
		class_2487 nbt = stack.method_7969();
		if (nbt != null && nbt.method_10573("EntityTag", class_2520.field_33260)) {
			String name = nbt.method_10562("EntityTag").method_10558("variant");
			if (name.isEmpty()) {
				return null;
			}
			class_2960 id = class_2960.method_12829(name);
			if (id == null || !id.method_12836().equals("fun")) {
				return null;
			}
			// The lookup key pairs the registry's own key with the parsed id. An empty Optional
			// means nothing is registered under it.
			Optional<class_6880.class_6883<class_1535>> holder = class_7923.field_41182
					.method_40264(class_5321.method_29179(class_7923.field_41182.method_30517(), id));
			return holder.isPresent() ? holder.get() : null;
		}
		return null;
	}
}
