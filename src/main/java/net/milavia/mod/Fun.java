/*
 * Registers the mod's content when the game starts. Blocks, sounds and paintings register as their
 * holder classes load, then each of the four world generators' codecs is registered, then the join
 * gift is set up. id() builds every identifier in the mod's namespace.
 */
package net.milavia.mod;

import net.milavia.mod.init.*;
import net.milavia.mod.util.JoinGift;
import net.milavia.mod.world.chunk.*;
import net.minecraft.*;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Fun implements ModInitializer {

	/**
	 * Serves as both the identifier namespace and the logger name; FunDimensions.isFunWorld
	 * compares world keys against it, so changing it changes which worlds count as fun worlds.
	 */
	public static final String MOD_ID = "fun";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * For example id("quiet_shore") gives fun:quiet_shore, the variant string PaintingTest reads
	 * back from the gift.
	 */
	public static class_2960 id(String path) {
		return new class_2960(MOD_ID, path);
	}

	@Override
	public void onInitialize(ModContainer mod) {
		// Each init only forces its class to load so that its static fields register; they come
		// before the generators and the gift, which rely on them.
		FunBlocks.init();
		FunSounds.init();
		FunPaintings.init();
		// Each generator's codec goes under the id of the world it builds.
		class_2378.method_10230(class_7923.field_41157, id("hoary_crossroads"), HoaryCrossroadsChunkGenerator.CODEC);
		class_2378.method_10230(class_7923.field_41157, id("communal_corridors"), CommunalCorridorsChunkGenerator.CODEC);
		class_2378.method_10230(class_7923.field_41157, id("yearning_canal"), YearningCanalChunkGenerator.CODEC);
		class_2378.method_10230(class_7923.field_41157, id("quiet_shore"), QuietShoreChunkGenerator.CODEC);
		JoinGift.init();
	}
}
