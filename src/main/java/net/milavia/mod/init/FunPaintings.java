package net.milavia.mod.init;

import net.milavia.mod.Fun;
import net.milavia.mod.entity.DimensionalPaintingEntity;
import net.milavia.mod.util.DimensionalPaintingVariant;
import net.minecraft.*;

public class FunPaintings {

	/**
	 * Sends its user to Quiet Shore, to the spot shoreSurface finds there.
	 */
	public static final DimensionalPaintingVariant QUIET_SHORE = class_2378.method_10230(class_7923.field_41182, Fun.id("quiet_shore"), DimensionalPaintingVariant.create(16, 16, FunDimensions.QUIET_SHORE_KEY, FunPaintings::shoreSurface));

	/**
	 * Built through DimensionalPaintingEntity's two-argument constructor. The name given here
	 * matches the registry path.
	 */
	public static final class_1299<DimensionalPaintingEntity> DIMENSIONAL_PAINTING = class_2378.method_10230(class_7923.field_41177, Fun.id("dimensional_painting"), class_1299.class_1300.method_5903(DimensionalPaintingEntity::new, class_1311.field_17715).method_5905("dimensional_painting"));

	// Loading this class registers the painting variant and the entity type above.
	public static void init() {
	}

	/**
	 * The shore's surface above where the traveller stands. Reading the world's heightmap generates the chunk, which
	 * hands the world's seed to the generator; the generator's own height then leaves out the sand signposts that
	 * float over the shore.
	 */
	private static class_243 shoreSurface(class_1309 traveller, DimensionalPaintingEntity painting) {
		class_3218 shore = ((class_3218) painting.method_37908()).method_8503().method_3847(FunDimensions.QUIET_SHORE_KEY);
		class_2338 pos = traveller.method_24515();
		// The result is dropped. The chunk generation this forces is what matters, and it must
		// come before the next line, which reads the generator's seed.
		shore.method_8624(class_2902.class_2903.field_13197, pos.method_10263(), pos.method_10260());
		// This is the first free height above the top counted block, so the traveller lands with
		// their feet in air.
		int y = shore.method_14178().method_12129().method_16397(pos.method_10263(), pos.method_10260(), class_2902.class_2903.field_13197, shore, shore.method_14178().method_41248());
		return class_243.method_24955(new class_2338(pos.method_10263(), y, pos.method_10260()));
	}
}
