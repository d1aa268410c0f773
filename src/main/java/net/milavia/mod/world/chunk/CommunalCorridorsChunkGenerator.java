package net.milavia.mod.world.chunk;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.*;

/**
 * Communal Corridors: a maze of enclosed corridors on one level, with a floor, a ceiling and
 * walls wherever two cells do not connect.
 */
public class CommunalCorridorsChunkGenerator extends MazeChunkGenerator {
    public static final Codec<CommunalCorridorsChunkGenerator> CODEC = codec(CommunalCorridorsChunkGenerator::new);

    public static final int FLOOR = 100;
    // Three blocks of room, one more than a player needs.
    public static final int CEILING = FLOOR + 4;
    /**
     * Covers the ceiling at 104, with room to spare.
     */
    public static final int WORLD_HEIGHT = 256;

    public CommunalCorridorsChunkGenerator(class_1966 source, List<class_2680> group, int width, int depth, int cellWidth, long seedModifier) {
        super(source, group, width, depth, cellWidth, seedModifier);
    }

    /**
     * Floor, ceiling and walls are each picked from these three states by position.
     */
    public static List<class_2680> createGroup() {
        return List.of(class_2246.field_10360.method_9564(), class_2246.field_10056.method_9564(), class_2246.field_10104.method_9564());
    }

    @Override
    class_2680 state(int x, int y, int z, int shape) {
        // Floor and ceiling run wherever the maze reaches. Off the passages (shape 0), wall fills
        // every height from 100 to 104.
        return y >= FLOOR && y <= CEILING && (shape == 0 || y == FLOOR || y == CEILING) ? pick(x, y, z) : null;
    }

    @Override
    protected Codec<? extends class_2794> method_28506() {
        return CODEC;
    }

    @Override
    public int method_16398() {
        return FLOOR;
    }

    @Override
    public int method_12104() {
        return WORLD_HEIGHT;
    }
}
