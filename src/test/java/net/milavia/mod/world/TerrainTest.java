/*
 * Generates the mod's worlds from fixed seeds and checks their terrain. Each world comes from a
 * new server, so two calls with one seed can be generated in different orders and compared.
 * Throughout, assertHeights checks that a world's heightmaps equal the heights its chunk generator
 * reports for the same column. The quiet shore test samples a grid of chunks for layer rules and
 * seed effects, the maze test checks order independence and that standing space is connected, and
 * the canal test checks the channel and its walls.
 */
package net.milavia.mod.world;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.*;

import net.milavia.mod.Fun;
import net.milavia.mod.world.chunk.QuietShoreChunkGenerator;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class TerrainTest {
    static final class_2902.class_2903 FLOOR = class_2902.class_2903.field_13195;
    static final class_2902.class_2903 SURFACE = class_2902.class_2903.field_13202;
    static final class_2248 AIR = class_2246.field_10124;

    /**
     * Each call builds a new server, so worlds from two calls are generated separately.
     */
    static class_3218 world(String id, long seed) {
        return new MinecraftServer(Path.of("target"), seed).method_3847(class_5321.method_29179(class_7924.field_41223, Fun.id(id)));
    }

    static class_2248 block(class_3218 world, int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_26204();
    }

    // Reading the chunk first generates it, so that the generator knows the seed.
    static void assertHeights(class_3218 world, int x, int z, class_2902.class_2903... types) {
        for (class_2902.class_2903 type : types) {
            // Arguments run left to right, so the heightmap read generates the chunk before the
            // generator is asked, as the note above needs.
            assertEquals(world.method_8624(type, x, z), world.method_14178().method_12129().method_16397(x, z, type, null, null));
        }
    }

    @Test
    void quietShore() {
        class_3218 shore = world("quiet_shore", 5);
        class_3218 other = world("quiet_shore", 6);
        int gravel = 0, dunes = 0, signposts = 0, differences = 0;

        // One chunk in 8 each way, across a coast.
        for (int i = 0; i < 64 * 256; ++i) {
            // i / 256 picks one of 64 chunks on an 8 by 8 grid, 128 blocks apart from -512, and i
            // % 16 and i / 16 % 16 walk its columns; i = 300 gives chunk 1, x = -384 + 12 = -372,
            // z = -512 + 2 = -510.
            int x = (i / 256 % 8 - 4) * 128 + i % 16;
            int z = (i / 2048 - 4) * 128 + i / 16 % 16;
            // top is one below the FLOOR height, the highest block that heightmap counts.
            int top = shore.method_8624(FLOOR, x, z) - 1;
            class_2248 ground = block(shore, x, top, z);
            assertHeights(shore, x, z, FLOOR);
            assertEquals(class_2246.field_9987, block(shore, x, 24, z));
            assertEquals(class_2246.field_10102, block(shore, x, top - 3, z));
            // From 34 up, the block nine below the top must be field_9979; lower columns are
            // exempt.
            assertTrue(top < 34 || block(shore, x, top - 9, z) == class_2246.field_9979);
            // Below 63 the column must hold field_10382 at y 63; from 63 up the top may not be
            // field_10255, the block counted as gravel.
            assertTrue(top < 63 ? block(shore, x, 63, z) == class_2246.field_10382 : ground != class_2246.field_10255);
            gravel += ground == class_2246.field_10255 ? 1 : 0;
            dunes += top > 70 ? 1 : 0;
            // Counts columns whose FLOOR height changes under seed 6.
            differences += other.method_8624(FLOOR, x, z) != top + 1 ? 1 : 0;

            // Anything over the ground or the water floats: a signpost.
            if (shore.method_8624(SURFACE, x, z) > Math.max(top, 63) + 1) {
                // Example: top 60 gives y 64, which must be air whenever the SURFACE height is
                // above 64.
                assertEquals(AIR, block(shore, x, Math.max(top, 63) + 1, z));
                ++signposts;
            }
        }

        // Each feature must turn up somewhere in the sample, so a generator that never makes one
        // fails.
        assertTrue(gravel > 0 && dunes > 0 && signposts > 0 && differences > 0);

        // With a seed modifier, the heights reported after generation still match the blocks.
        class_2874 type = shore.method_8503().<class_2874>registry(class_7924.field_41241).method_10223(Fun.id("quiet_shore"));
        // Same server, key and seed 5 as shore, but with its own generator built with 7 and a
        // holder built with null.
        class_3218 modified = new class_3218(shore.method_8503(), shore.method_27983(), new class_5363(new class_6880.class_6883<>(null, type), new QuietShoreChunkGenerator(null, 7)), 5);

        // Samples 29 columns on the diagonal x = z, from 0 to 252.
        for (int x = 0; x < 256; x += 9) {
            assertHeights(modified, x, x, FLOOR);
        }
    }

    @ParameterizedTest
    @CsvSource({"hoary_crossroads, 262, 64", "communal_corridors, 100, 128"})
    void mazeRunsOnAcrossRegions(String id, int floor, int region) {
        class_3218 world = world(id, 1);
        // Same seed as world, so after generating in another order it must match block for block;
        // other, on seed 2, must differ somewhere.
        class_3218 reversed = world(id, 1);
        class_3218 other = world(id, 2);
        Set<Integer> standable = new HashSet<>();
        int differences = 0;

        // Touches the square's chunks from the last index down before world is read in order;
        // region 64 gives 64 chunks, x and z from -4 to 3, covering blocks -64 to 63, the square
        // read below.
        for (int chunk = region * region / 64 - 1; chunk >= 0; --chunk) {
            reversed.method_8392(chunk % (region / 8) - region / 16, chunk / (region / 8) - region / 16);
        }

        // The four regions around the origin, in any order of generation.
        for (int x = -region; x < region; ++x) {
            for (int z = -region; z < region; ++z) {
                assertHeights(world, x, z, class_2902.class_2903.values());

                for (int y = floor; y < floor + 3; ++y) {
                    assertEquals(block(world, x, y, z), block(reversed, x, y, z));
                    // Only air against non-air is compared with seed 2, not the block type.
                    differences += (block(world, x, y, z) == AIR) != (block(other, x, y, z) == AIR) ? 1 : 0;
                }

                // Standable means a non-air floor block with two air blocks above it.
                if (block(world, x, floor, z) != AIR && block(world, x, floor + 1, z) == AIR && block(world, x, floor + 2, z) == AIR) {
                    // Packs x and z into one int: z stays within -128 to 127, far inside 4096, so
                    // keys never collide, and steps of 4096 move x while steps of 1 move z; x =
                    // -1, z = 5 gives -4091.
                    standable.add(x * 4096 + z);
                }
            }
        }

        // A walk from one standable block through its neighbours reaches them all.
        ArrayDeque<Integer> walk = new ArrayDeque<>(Set.of(standable.iterator().next()));
        standable.remove(walk.peek());

        while (!walk.isEmpty()) {
            int pos = walk.poll();

            for (int next : new int[] {pos + 4096, pos - 4096, pos + 1, pos - 1}) {
                // remove is true only the first time, so each block joins the walk once and the
                // loop ends.
                if (standable.remove(next)) {
                    walk.add(next);
                }
            }
        }

        // Anything left was never reached, meaning the standing space splits into more than one
        // group.
        assertTrue(standable.isEmpty() && differences > 0);
    }

    @Test
    void yearningCanal() {
        class_3218 canal = world("yearning_canal", 1);
        Set<Integer> walls = new HashSet<>();

        // 320 samples, z from -480 to 477 in steps of 3.
        for (int z = -480; z < 480; z += 3) {
            assertEquals(class_2246.field_10382, block(canal, 0, 64, z));
            assertEquals(AIR, block(canal, 0, 65, z));
            assertTrue(block(canal, 6, 65, z) != AIR && block(canal, -4, 65, z) != AIR);
            // The walls open alike on both sides, at the same z in every 64 blocks.
            walls.add(canal.method_8624(SURFACE, 8, z));
            // x = -8 at z must match x = 8 at floorMod(z, 64), in 0 to 63; z = -479 is compared
            // with 33.
            assertEquals(canal.method_8624(SURFACE, -8, z), canal.method_8624(SURFACE, 8, Math.floorMod(z, 64)));

            for (int x = -8; x < 8; ++x) {
                assertHeights(canal, x, z, class_2902.class_2903.values());
            }
        }

        // Exactly two wall heights occur at x = 8 over all samples.
        assertEquals(Set.of(66, 1021), walls);
        // A column far off the canal, at x = 1000, reports a SURFACE height of 0.
        assertEquals(0, canal.method_8624(SURFACE, 1000, 7));
    }
}
