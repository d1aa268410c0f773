/*
 * Converts a class_1534 whose variant id is in the "fun" namespace into a
 * DimensionalPaintingEntity when a player interacts with it while holding class_1802.field_8884.
 * The new entity takes the old one's method_6896 position, method_5735 facing and variant. Then a
 * sound plays, the held item takes one point of damage and the old entity is removed. Every other
 * interaction falls through to the normal interact.
 */
package net.milavia.mod.mixin;

import net.milavia.mod.entity.DimensionalPaintingEntity;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1534;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityMixin {

	@Inject(method = "interact", at = @At("HEAD"), cancellable = true)
	private void fun$interact(class_1657 player, class_1268 hand,
			CallbackInfoReturnable<class_1269> ci) {
		// The conversion only runs when the player's world has field_9236 false.
		if (player.method_37908().field_9236) {
			return;
		}

		// DimensionalPaintingEntity is excluded, so a converted entity is never converted again.
		if ((Object) this instanceof class_1534 painting
				&& !((Object) this instanceof DimensionalPaintingEntity)) {
			if (!class_7923.field_41182.method_10221(painting.method_43404().comp_349()).method_12836()
					.equals("fun")) {
				return;
			}

			if (!player.method_5998(hand).method_7909().equals(class_1802.field_8884)) {
				return;
			}

			painting.method_37908()
					.method_8649(
							DimensionalPaintingEntity.create(painting.method_37908(), painting.method_6896(),
							painting.method_5735(), painting.method_43404().comp_349()));
			painting.method_37908()
					.method_8396(
							null, painting.method_24515(), class_3417.field_15145, class_3419.field_15245, 1.0F,
							1.0F);

			// The break callback gets field_6173 for field_5808 and field_6171 for the other hand.
			player.method_5998(hand)
					.method_7956(1, player,
							user -> user
									.method_20235(hand.equals(class_1268.field_5808) ? class_1304.field_6173
											: class_1304.field_6171));

			// The old entity is removed only after its replacement is spawned. Returning
			// field_5812 cancels the rest of interact.
			this.method_31472();
			ci.setReturnValue(class_1269.field_5812);
			return;
		}
	}

	@Shadow
	public abstract void method_31472();
}
