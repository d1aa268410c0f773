/*
 * Adds two client hooks. After each client tick it advances FlashRenderer, then NetherOffset.
 * Before music is chosen it substitutes a per-dimension song when the world is a fun dimension.
 * The song is matched by the dimension key's path.
 */
package net.milavia.mod.mixin.client;

import net.milavia.mod.client.render.FlashRenderer;
import net.milavia.mod.client.render.NetherOffset;
import net.milavia.mod.init.FunDimensions;
import net.milavia.mod.init.FunSounds;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_5195;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {

	@Shadow
	public class_746 field_1724;

	@Shadow
	public class_638 field_1687;

	@Inject(method = "tick", at = @At("TAIL"))
	private void fun$tick(CallbackInfo ci) {
		FlashRenderer.tick((class_310) (Object) this);
		NetherOffset.tick((class_310) (Object) this);
	}

	@Inject(method = "getMusic", at = @At("HEAD"), cancellable = true)
	private void fun$getMusic(CallbackInfoReturnable<class_5195> ci) {
		// Both the player and the world must exist, because the dimension is read from the world.
		if (field_1724 == null || field_1687 == null) {
			return;
		}
		if (!FunDimensions.isFunWorld(field_1687.method_27983())) {
			return;
		}
		String dimension = field_1687.method_27983().method_29177().method_12832();
		class_6880<class_3414> song = null;
		if (dimension.equals("hoary_crossroads")) {
			song = FunSounds.MUSIC_HOARY_CROSSROADS;
		} else if (dimension.equals("communal_corridors")) {
			song = FunSounds.MUSIC_COMMUNAL_CORRIDORS;
		} else if (dimension.equals("yearning_canal")) {
			song = FunSounds.MUSIC_YEARNING_CANAL;
		} else if (dimension.equals("quiet_shore")) {
			song = FunSounds.MUSIC_QUIET_SHORE;
		}
		// A null song means a fun dimension with no listed track, and the normal music choice
		// stays.
		if (song != null) {
			ci.setReturnValue(
					new class_5195(song, 100, 900, true));
		}
	}
}
