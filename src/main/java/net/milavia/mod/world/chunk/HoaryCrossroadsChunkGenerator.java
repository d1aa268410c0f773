/*
 * Turns the maze's column shapes into blocks for Hoary Crossroads, drawing every block from its
 * three-state group, and reports its walkway top and world height to the game.
 */
package net.milavia.mod.world.chunk;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.*;

/**
 * Hoary Crossroads: a maze of walkways over an empty, foggy depth, with a pillar down to the
 * bottom of the world wherever three or four walkways meet.
 */
public class HoaryCrossroadsChunkGenerator extends MazeChunkGenerator {
    public static final Codec<HoaryCrossroadsChunkGenerator> CODEC = codec(HoaryCrossroadsChunkGenerator::new);

    public static final int WALKWAY_TOP = 262;
    public static final int WALKWAY_THICKNESS = 3;
    public static final int WORLD_HEIGHT = 512;

    public HoaryCrossroadsChunkGenerator(class_1966 source, List<class_2680> group, int width, int depth, int cellWidth, long seedModifier) {
        super(source, group, width, depth, cellWidth, seedModifier);
    }

    public static List<class_2680> createGroup() {
        return List.of(class_2246.field_10056.method_9564(), class_2246.field_10416.method_9564(), class_2246.field_10065.method_9564());
    }

    @Override
    class_2680 state(int x, int y, int z, int shape) {
        // Shape 2 fills from the bottom up to 262 (a pillar), shape 1 fills only 260 to 262 (three
        // blocks, since y must exceed 259), and shape 0 stays air at every height.
        return y <= WALKWAY_TOP && (shape == 2 || shape == 1 && y > WALKWAY_TOP - WALKWAY_THICKNESS) ? pick(x, y, z) : null;
    }

    @Override
    protected Codec<? extends class_2794> method_28506() {
        return CODEC;
    }

    @Override
    public int method_16398() {
        return WALKWAY_TOP;
    }

    @Override
    public int method_12104() {
        return WORLD_HEIGHT;
    }
}
