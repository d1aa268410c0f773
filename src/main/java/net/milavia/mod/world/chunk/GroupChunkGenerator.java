package net.milavia.mod.world.chunk;

import com.mojang.datafixers.util.Either;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

import net.ludocrypt.limlib.api.world.chunk.LiminalChunkGenerator;
import net.minecraft.*;

/**
 * A world built column by column from its group of block states, each block picked from the group by a hash of its
 * position. populateNoise and getHeight read the same state function, so the heights always agree with the blocks.
 */
public abstract class GroupChunkGenerator extends LiminalChunkGenerator {
    /**
     * Must not be empty, since pick takes a modulo by its size.
     */
    final List<class_2680> group;
    // The last world seed seen, since getHeight has no world to ask.
    long seed;

    GroupChunkGenerator(class_1966 source, List<class_2680> group) {
        super(source);
        this.group = group;
    }

    // Whatever a column's blocks depend on, worked out once per column.
    abstract int column(int x, int z);

    // The block at a height of a column, or null for air.
    abstract class_2680 state(int x, int y, int z, int column);

    class_2680 pick(int x, int y, int z) {
        // The multiplications overflow freely. floorMod keeps the index in 0..size-1 even when h
        // is negative.
        int h = (x * 0x27D4EB2F ^ y * 0x165667B1 ^ z * 0x9E3779B1) * 0x2545F491;
        return this.group.get(Math.floorMod(h ^ h >>> 15, this.group.size()));
    }

    @Override
    public CompletableFuture<class_2791> populateNoise(class_3233 region, class_2806 targetStatus, Executor executor, class_3218 world, class_2794 generator, class_3485 structureTemplateManager, class_3227 lightingProvider, Function<class_2791, CompletableFuture<Either<class_2791, class_3193.class_3724>>> fullChunkConverter, List<class_2791> chunks, class_2791 chunk) {
        // Stored before any column is worked out, so every hash in this chunk uses this world's
        // seed.
        this.seed = region.method_8412();

        // These are the 256 columns of one 16 by 16 chunk. i % 16 is the local x and i / 16 the
        // local z, so i = 35 gives x 3, z 2.
        for (int i = 0; i < 256; ++i) {
            int x = chunk.method_12004().method_8326() + i % 16;
            int z = chunk.method_12004().method_8328() + i / 16;
            int column = column(x, z);

            for (int y = 0; y < method_12104(); ++y) {
                class_2680 state = state(x, y, z, column);

                if (state != null) {
                    region.method_30092(new class_2338(x, y, z), state, 0, 0);
                    // Both heightmaps are fed each block as it is placed, so they match the blocks
                    // without a later pass.
                    chunk.method_12032(class_2902.class_2903.field_13195).method_12597(i % 16, y, i / 16, state);
                    chunk.method_12032(class_2902.class_2903.field_13194).method_12597(i % 16, y, i / 16, state);
                }
            }
        }

        return CompletableFuture.completedFuture(chunk);
    }

    @Override
    public int method_16397(int x, int z, class_2902.class_2903 heightmap, class_5539 world, class_7138 randomState) {
        int column = column(x, z);
        int y = method_12104();

        // Scans down from the world's top to the first block the heightmap counts, then returns
        // the height just above it. A column with no counted block gives 0.
        while (y > 0 && (state(x, y - 1, z, column) == null || !heightmap.method_16402().test(state(x, y - 1, z, column)))) {
            --y;
        }

        return y;
    }

    @Override
    public void method_40450(List<String> list, class_7138 randomState, class_2338 pos) {
    }

    @Override
    public int getPlacementRadius() {
        return 0;
    }

    @Override
    public int method_33730() {
        return 0;
    }
}
