/*
 * Sends whoever uses the painting to the world and position picked by its
 * DimensionalPaintingVariant. create builds one at a block position and facing, and method_5688
 * handles the use. Any other variant, or a use while the world's field_9236 flag is set, falls
 * through to the plain painting's handling.
 */
package net.milavia.mod.entity;

import net.milavia.mod.init.FunPaintings;
import net.milavia.mod.mixin.AbstractDecorationEntityAccessor;
import net.milavia.mod.mixin.PaintingEntityAccessor;
import net.milavia.mod.util.DimensionalPaintingVariant;
import net.minecraft.*;

import org.quiltmc.qsl.worldgen.dimension.api.QuiltDimensions;

/**
 * A painting that sends whoever uses it to the world of its variant.
 */
public class DimensionalPaintingEntity extends class_1534 {

    public DimensionalPaintingEntity(class_1299<? extends class_1534> type, class_1937 world) {
        super(type, world);
    }

    public static DimensionalPaintingEntity create(class_1937 world, class_2338 pos, class_2350 facing, class_1535 variant) {
        DimensionalPaintingEntity painting = new DimensionalPaintingEntity(FunPaintings.DIMENSIONAL_PAINTING, world);
        // The position is set directly because the setters below depend on it already being in
        // place.
        painting.field_7100 = pos;
        // The variant goes first, as in the game's own constructor, since the facing places the painting by its size.
        ((PaintingEntityAccessor) painting).callSetVariant(class_7923.field_41182.method_47983(variant));
        ((AbstractDecorationEntityAccessor) painting).callSetFacing(facing);
        return painting;
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        if (!this.method_37908().field_9236 && this.method_43404().comp_349() instanceof DimensionalPaintingVariant variant) {
            // The variant's functions choose both the world key and the target position from the
            // player and this painting; the key is looked up on the server that owns this
            // painting's world.
            class_3218 destination = ((class_3218) this.method_37908()).method_8503().method_3847(variant.dimension.apply(player, this));
            QuiltDimensions.teleport(player, destination, variant.teleportTarget.apply(player, this));
            return class_1269.field_5812;
        }
        return super.method_5688(player, hand);
    }
}
