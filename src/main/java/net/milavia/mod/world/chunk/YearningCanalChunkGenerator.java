package net.milavia.mod.world.chunk;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.*;

/**
 * Yearning Canal: one canal along the z axis through x = 0, walled almost to the top of the world, with openings to
 * the sky at a regular interval. Nothing stands outside it, and a chunk depends on its position alone.
 */
public class YearningCanalChunkGenerator extends GroupChunkGenerator {
    /**
     * Holds only the biome source and the group, since the layout is fixed by the constants below.
     */
    public static final Codec<YearningCanalChunkGenerator> CODEC = RecordCodecBuilder.create(instance -> instance
            .group(class_1966.field_24713.fieldOf("biome_source").stable().forGetter(generator -> generator.field_12761), class_2680.field_24734.listOf().fieldOf("group").stable().forGetter(generator -> generator.group))
            .apply(instance, instance.stable((BiFunction<class_1966, List<class_2680>, YearningCanalChunkGenerator>) YearningCanalChunkGenerator::new)));

    public static final int WATER_LEVEL = 64;
    public static final int WALL_TOP = 1020;
    public static final int OPENING_INTERVAL = 64;
    public static final int WORLD_HEIGHT = 1024;

    public YearningCanalChunkGenerator(class_1966 source, List<class_2680> group) {
        super(source, group);
    }

    public static List<class_2680> createGroup() {
        return List.of(class_2246.field_10056.method_9564(), class_2246.field_10360.method_9564(), class_2246.field_10065.method_9564());
    }

    // The top solid block: 4 blocks under the water level in the 7 blocks of water, then 3 of
    // walkway, then 2 of wall, which is walkway high for 8 blocks in every interval.
    @Override
    int column(int x, int z) {
        int side = Math.abs(x);
        // Open for the first 8 blocks of every 64 along z. floorMod keeps negative z on the same
        // pattern: z = -60 gives 4, which is open.
        boolean open = Math.floorMod(z, OPENING_INTERVAL) < 8;
        // -1 leaves every y above the top, so the column is all air.
        return side < 4 ? WATER_LEVEL - 4 : side < 7 || side < 9 && open ? WATER_LEVEL + 1 : side < 9 ? WALL_TOP : -1;
    }

    @Override
    class_2680 state(int x, int y, int z, int top) {
        // Water fills from just above the canal bed to the water level, y 61 to 64, and only
        // between the walls.
        return y <= top ? pick(x, y, z) : Math.abs(x) < 4 && y <= WATER_LEVEL ? class_2246.field_10382.method_9564() : null;
    }

    @Override
    protected Codec<? extends class_2794> method_28506() {
        return CODEC;
    }

    @Override
    public int method_16398() {
        return WATER_LEVEL;
    }

    @Override
    public int method_12104() {
        return WORLD_HEIGHT;
    }
}
