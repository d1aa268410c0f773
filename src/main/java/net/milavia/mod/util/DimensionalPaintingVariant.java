package net.milavia.mod.util;

import java.util.function.BiFunction;

import net.milavia.mod.entity.DimensionalPaintingEntity;
import net.minecraft.class_1309;
import net.minecraft.class_1535;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_5321;
import net.minecraft.class_5454;

/**
 * A painting variant that carries, per entity, the dimension and the teleport target
 * to send it to. Use {@link #create(int, int, class_5321, class_243)} for the common
 * case of one fixed destination.
 */
public class DimensionalPaintingVariant extends class_1535 {

    /**
     * Both functions run on every use with the entity and the painting, so a destination may
     * depend on either. They are stored as given, without a null check.
     */
    public final BiFunction<class_1309, DimensionalPaintingEntity, class_5321<class_1937>> dimension;
    public final BiFunction<class_1309, DimensionalPaintingEntity, class_5454> teleportTarget;

    public DimensionalPaintingVariant(int width, int height,
                                      BiFunction<class_1309, DimensionalPaintingEntity, class_5321<class_1937>> dimension,
                                      BiFunction<class_1309, DimensionalPaintingEntity, class_5454> teleportTarget) {
        super(width, height);
        this.dimension = dimension;
        this.teleportTarget = teleportTarget;
    }

    /**
     * Destination as a position, keeping the teleported entity's own rotation and velocity.
     */
    public static DimensionalPaintingVariant create(int width, int height,
                                                    class_5321<class_1937> dimensionKey,
                                                    BiFunction<class_1309, DimensionalPaintingEntity, class_243> pos) {
        // The dimension function ignores its arguments and always yields the same key. The target
        // is built fresh on each call, so pos is evaluated at teleport time.
        return new DimensionalPaintingVariant(width, height, (e, p) -> dimensionKey,
                (e, p) -> new class_5454(pos.apply(e, p), e.method_18798(), e.method_36454(), e.method_36455()));
    }

    /**
     * Destination as a single fixed position.
     */
    public static DimensionalPaintingVariant create(int width, int height,
                                                    class_5321<class_1937> dimensionKey, class_243 pos) {
        // Every entity receives the same class_243 instance.
        return create(width, height, dimensionKey, (e, p) -> pos);
    }
}
