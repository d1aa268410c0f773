/*
 * Generates a beach-and-shallows terrain column by column from layered value noise, then overlays
 * floating sand posts with crossbars. populateNoise first calls ensureNoise, which builds the five
 * noise layers from the world seed plus seedModifier and records the combined seed in noiseSeed.
 * Every later step reads that shared state, crossHash included, so the build has to come first.
 * surfaceHeight and seaFloorHeight both start from shoreField and together fix each column's solid
 * top, which method_16397 recomputes the same way for height queries. placeCrosses then adds posts
 * chosen by a per-cell hash, writing only the blocks that fall inside the current chunk.
 */
package net.milavia.mod.world.chunk;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.milavia.mod.world.noise.ValueNoise;
import net.ludocrypt.limlib.api.world.chunk.LiminalChunkGenerator;
import net.minecraft.class_1966;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_2806;
import net.minecraft.class_2902;
import net.minecraft.class_3193;
import net.minecraft.class_3218;
import net.minecraft.class_3227;
import net.minecraft.class_3233;
import net.minecraft.class_3485;
import net.minecraft.class_3532;
import net.minecraft.class_5539;
import net.minecraft.class_7138;

/**
 * Quiet Shore chunk generator.
 *
 * A wide beach: sand dunes over sandstone running down into shallow water,
 * with a sea floor of sand and gravel patches, and occasional sand signposts
 * hanging in the air above the shore.
 */
public class QuietShoreChunkGenerator extends LiminalChunkGenerator {
    /**
     * Serializes the biome source and seed_modifier and rebuilds the generator through the
     * two-argument constructor; the noise fields are not part of the codec and are rebuilt on
     * first use.
     */
    public static final Codec<QuietShoreChunkGenerator> CODEC = RecordCodecBuilder.create(instance -> instance
            .group(class_1966.field_24713.fieldOf("biome_source").stable().forGetter(generator -> generator.field_12761), Codec.LONG.fieldOf("seed_modifier").stable().forGetter(generator -> generator.seedModifier))
            .apply(instance, instance.stable((BiFunction<class_1966, Long, QuietShoreChunkGenerator>) QuietShoreChunkGenerator::new)));

    /**
     * Shared by filling, post placement and height queries, so changing one of these shifts all
     * three together.
     */
    public static final int SEA_LEVEL = 63;
    public static final int FLOOR = 24;
    public static final int WORLD_HEIGHT = 192;

    /**
     * Added to the world seed, so two generators with different modifiers produce different shores
     * in the same world.
     */
    private final long seedModifier;

    private ValueNoise shoreNoise;
    private ValueNoise duneNoise;
    private ValueNoise rippleNoise;
    private ValueNoise floorNoise;
    private ValueNoise patchNoise;
    /**
     * Long.MIN_VALUE marks that no noise has been built yet; lastKnownSeed relies on this marker.
     */
    private volatile long noiseSeed = Long.MIN_VALUE;

    /**
     * No noise is built here, because the world seed is only known once populateNoise or a height
     * query supplies it.
     */
    public QuietShoreChunkGenerator(class_1966 source, long seedModifier) {
        super(source);
        this.seedModifier = seedModifier;
    }

    /**
     * Noise is rebuilt only when the combined seed changes. The fields are all assigned before
     * the volatile noiseSeed, so the check outside the lock returns early only after the rebuild
     * has finished.
     */
    private void ensureNoise(long worldSeed) {
        long seed = worldSeed + this.seedModifier;

        if (this.noiseSeed == seed) {
            return;
        }

        synchronized (this) {
            if (this.noiseSeed == seed) {
                return;
            }

            this.shoreNoise = new ValueNoise(seed);
            // Each layer gets its own fixed offset from the combined seed, so the layers differ
            // from each other while staying reproducible for one seed.
            this.duneNoise = new ValueNoise(seed + 0x51ED270BL);
            this.rippleNoise = new ValueNoise(seed + 0x2545F491L);
            this.floorNoise = new ValueNoise(seed + 0x14057B7EL);
            this.patchNoise = new ValueNoise(seed + 0x1D2C7F3AL);
            this.noiseSeed = seed;
        }
    }

    // Shoreline noise; positive grows the land, negative deepens the water.
    private double shoreField(int x, int z) {
        // The broad term at scale 1/900 sets the coastline, and the detail term at 1/110, offset
        // by (40, -17), reads a different region of the same noise so it does not simply echo the
        // broad term.
        double broad = this.shoreNoise.fbm(x / 900.0, z / 900.0, 4);
        double detail = this.shoreNoise.fbm(x / 110.0 + 40.0, z / 110.0 - 17.0, 4);
        return broad + detail * 0.22;
    }

    private double surfaceHeight(int x, int z) {
        double shore = shoreField(x, z);
        // With shore 0.1 this gives 2.6, so the ground sits 2.6 blocks above SEA_LEVEL before
        // dunes and ripples; the arguments -7 and 7 bound how far the beach term moves the height.
        double beach = class_3532.method_15350(shore * 26.0, -7.0, 7.0);
        // (shore - 0.14) / 0.50 is 0 at shore 0.14 and 1 at shore 0.64, so dunes only come in well
        // inland of the waterline.
        double inland = class_3532.method_15350((shore - 0.14) / 0.50, 0.0, 1.0);
        double dunes = this.duneNoise.ridged(x / 74.0, z / 74.0, 4) * 9.5
                + this.duneNoise.fbm(x / 26.0, z / 26.0, 3) * 2.0;
        double ripple = this.rippleNoise.fbm(x / 9.0, z / 9.0, 2) * 0.85;

        // Dunes are scaled by inland squared, so an inland weight of 0.5 lets through only a
        // quarter of the dune height.
        return SEA_LEVEL + beach + dunes * inland * inland + ripple;
    }

    private double seaFloorHeight(int x, int z) {
        double shore = shoreField(x, z);
        // Negated so that only water-side values of shore (below zero) deepen the floor; 0 and 1.6
        // are the bounds passed for the drop.
        double drop = class_3532.method_15350(-shore, 0.0, 1.6);
        double bumps = this.floorNoise.fbm(x / 48.0, z / 48.0, 3) * 2.2;

        // Starts one block under sea level; for example, shore -0.5 gives drop 0.5 and a floor
        // near 62 - 7.5 = 54.5 before the bumps of up to about 2.2 blocks.
        return (SEA_LEVEL - 1.0) - drop * 15.0 + bumps;
    }

    @Override
    public CompletableFuture<class_2791> populateNoise(class_3233 region, class_2806 targetStatus, Executor executor, class_3218 serverWorld, class_2794 chunkGenerator, class_3485 structureTemplateManager, class_3227 lightingProvider, Function<class_2791, CompletableFuture<Either<class_2791, class_3193.class_3724>>> function, List<class_2791> chunks, class_2791 mutableChunk) {
        // Has to run before surfaceHeight and before placeCrosses, since crossHash folds noiseSeed
        // into every post decision.
        ensureNoise(region.method_8412());

        class_2338 startPos = mutableChunk.method_12004().method_8323();
        // The first heightmap taken is updated only with solid blocks, the second with solid
        // blocks and water alike.
        class_2902 oceanFloor = mutableChunk.method_12032(class_2902.class_2903.field_13195);
        class_2902 surface = mutableChunk.method_12032(class_2902.class_2903.field_13194);
        class_2338.class_2339 mutable = new class_2338.class_2339();

        class_2680 sand = class_2246.field_10102.method_9564();
        class_2680 sandstone = class_2246.field_9979.method_9564();
        class_2680 gravel = class_2246.field_10255.method_9564();
        class_2680 water = class_2246.field_10382.method_9564();
        class_2680 bedrock = class_2246.field_9987.method_9564();

        for (int localX = 0; localX < 16; ++localX) {
            for (int localZ = 0; localZ < 16; ++localZ) {
                int x = startPos.method_10263() + localX;
                int z = startPos.method_10260() + localZ;

                double land = surfaceHeight(x, z);
                double floor = seaFloorHeight(x, z);

                boolean submerged = land < SEA_LEVEL;
                // Under water the lower of the sea floor and the land surface wins, so a land
                // value just under sea level cannot stand higher than the floor.
                int solidTop = class_3532.method_15357(submerged ? Math.min(floor, land) : land);
                // The bounds FLOOR + 1 and WORLD_HEIGHT - 2 match the limit placeCrosses checks
                // against.
                solidTop = class_3532.method_15340(solidTop, FLOOR + 1, WORLD_HEIGHT - 2);

                // Gravel patches appear only under water, where the patch noise exceeds 0.34.
                boolean coarse = submerged && this.patchNoise.fbm(x / 21.0, z / 21.0, 3) > 0.34;

                for (int y = FLOOR; y <= solidTop; ++y) {
                    mutable.method_10103(x, y, z);

                    class_2680 state;

                    // The loop starts at FLOOR, so only the lowest layer takes bedrock.
                    if (y <= FLOOR) {
                        state = bedrock;
                    } else if (y > solidTop - 4) {
                        state = coarse && y > solidTop - 2 ? gravel : sand;
                    } else if (y > solidTop - 9) {
                        state = sand;
                    } else {
                        state = sandstone;
                    }

                    region.method_30092(mutable, state, 0, 0);
                    oceanFloor.method_12597(localX, y, localZ, state);
                    surface.method_12597(localX, y, localZ, state);
                }

                // This loop does nothing when solidTop is at or above SEA_LEVEL, so land columns
                // get no water.
                for (int y = solidTop + 1; y <= SEA_LEVEL; ++y) {
                    mutable.method_10103(x, y, z);
                    region.method_30092(mutable, water, 0, 0);
                    surface.method_12597(localX, y, localZ, water);
                }
            }
        }

        // Runs after the terrain fill so the posts are written over whatever the columns placed.
        placeCrosses(region, mutableChunk, startPos, surface);

        return CompletableFuture.completedFuture(mutableChunk);
    }

    // ── Signposts ───────────────────────────────────────────────────────
    //
    // At most one signpost per 40x40 cell: a one-block sand column with a
    // crossbar three quarters of the way up, floating a few blocks above the
    // ground (or above sea level, over water).
    private static final int CROSS_CELL = 40;
    private static final int CROSS_CHANCE = 11;          // out of 16
    private static final int CROSS_MIN_HEIGHT = 26;
    private static final int CROSS_MAX_HEIGHT = 64;
    private static final int CROSS_MIN_ARM = 2;          // crossbar half-length
    private static final int CROSS_MAX_ARM = 4;
    private static final int CROSS_MIN_GAP = 5;
    private static final int CROSS_MAX_GAP = 22;

    private void placeCrosses(class_3233 region, class_2791 chunk, class_2338 startPos, class_2902 surface) {
        class_2680 sand = class_2246.field_10102.method_9564();
        class_2338.class_2339 mutable = new class_2338.class_2339();

        // The range is widened by CROSS_MAX_ARM on each side so crossbars reaching in from a
        // neighbouring cell are still drawn; at chunk x 0 it covers cells -1 and 0.
        int minCellX = Math.floorDiv(startPos.method_10263() - CROSS_MAX_ARM, CROSS_CELL);
        int maxCellX = Math.floorDiv(startPos.method_10263() + 15 + CROSS_MAX_ARM, CROSS_CELL);
        int minCellZ = Math.floorDiv(startPos.method_10260() - CROSS_MAX_ARM, CROSS_CELL);
        int maxCellZ = Math.floorDiv(startPos.method_10260() + 15 + CROSS_MAX_ARM, CROSS_CELL);

        for (int cellX = minCellX; cellX <= maxCellX; ++cellX) {
            for (int cellZ = minCellZ; cellZ <= maxCellZ; ++cellZ) {
                // floorMod by 16 against 11 gives a post in about 11 of every 16 cells.
                if (Math.floorMod(crossHash(cellX, cellZ, 0x9E3779B9), 16) >= CROSS_CHANCE) {
                    continue;
                }

                // The offset CROSS_MAX_ARM + 1 plus 0 to 29 puts the post at 5 to 34 within its
                // 40-block cell, so an arm of up to 4 stays inside the cell.
                int postX = cellX * CROSS_CELL + CROSS_MAX_ARM + 1 + Math.floorMod(crossHash(cellX, cellZ, 0x85EBCA6B), 30);
                int postZ = cellZ * CROSS_CELL + CROSS_MAX_ARM + 1 + Math.floorMod(crossHash(cellX, cellZ, 0xC2B2AE35), 30);
                // floorMod by 39 gives heights from 26 to 64 inclusive; arm and gap use the same
                // pattern for 2 to 4 and 5 to 22.
                int height = CROSS_MIN_HEIGHT + Math.floorMod(crossHash(cellX, cellZ, 0x27D4EB2F), CROSS_MAX_HEIGHT - CROSS_MIN_HEIGHT + 1);
                int arm = CROSS_MIN_ARM + Math.floorMod(crossHash(cellX, cellZ, 0x165667B1), CROSS_MAX_ARM - CROSS_MIN_ARM + 1);
                int gap = CROSS_MIN_GAP + Math.floorMod(crossHash(cellX, cellZ, 0x7FEB352D), CROSS_MAX_GAP - CROSS_MIN_GAP + 1);
                boolean alongX = (crossHash(cellX, cellZ, 0x846CA68B) & 1) == 0;

                // Over water the post is measured from sea level.
                double ground = Math.max(surfaceHeight(postX, postZ), SEA_LEVEL);
                // For ground 70, gap 5 and height 26: baseY 75, topY 100, and barY 75 + 19 = 94.
                int baseY = class_3532.method_15357(ground) + gap;
                int topY = baseY + height - 1;

                // Skip posts that would reach past the build limit.
                if (topY > WORLD_HEIGHT - 2) {
                    continue;
                }

                // height * 3 / 4 is always below height, so the bar row lies on the post itself.
                int barY = baseY + (height * 3) / 4;

                // The vertical post.
                for (int y = baseY; y <= topY; ++y) {
                    setCrossBlock(region, chunk, surface, mutable, postX, y, postZ, sand);
                }

                for (int offset = -arm; offset <= arm; ++offset) {
                    // The post already holds a block at barY, so the centre of the bar is skipped.
                    if (offset == 0) {
                        continue;
                    }

                    int x = alongX ? postX + offset : postX;
                    int z = alongX ? postZ : postZ + offset;

                    setCrossBlock(region, chunk, surface, mutable, x, barY, z, sand);
                }
            }
        }
    }

    /**
     * Clips to the current chunk: blocks outside local 0 to 15 are dropped, and because every
     * chunk computes the same posts from the same hash, the pieces line up across chunk borders.
     */
    private void setCrossBlock(class_3233 region, class_2791 chunk, class_2902 surface, class_2338.class_2339 mutable, int x, int y, int z, class_2680 state) {
        int localX = x - chunk.method_12004().method_8326();
        int localZ = z - chunk.method_12004().method_8328();

        if (localX < 0 || localX > 15 || localZ < 0 || localZ > 15) {
            return;
        }

        mutable.method_10103(x, y, z);
        region.method_30092(mutable, state, 0, 0);
        // Only the heightmap passed in is updated, so the solid-only heightmap ignores the posts.
        surface.method_12597(localX, y, localZ, state);
    }

    private int crossHash(int x, int z, int salt) {
        // The 64-bit noiseSeed is folded into 32 bits by xoring its halves, so every post decision
        // depends on the combined seed as well as the cell and salt.
        int h = x * 0x27D4EB2F ^ z * 0x9E3779B1 ^ salt ^ (int) (this.noiseSeed ^ (this.noiseSeed >>> 32));
        // Alternating shifts and multiplies spread each input bit over the whole result, so
        // different salts give unrelated values for the same cell.
        h ^= h >>> 15;
        h *= 0x2545F491;
        h ^= h >>> 13;
        h *= 0x27D4EB2F;
        h ^= h >>> 16;
        return h;
    }

    @Override
    protected Codec<? extends class_2794> method_28506() {
        return CODEC;
    }

    @Override
    public void method_40450(List<String> list, class_7138 randomState, class_2338 pos) {
    }

    @Override
    public int getPlacementRadius() {
        return 0;
    }

    @Override
    public int method_16398() {
        return SEA_LEVEL;
    }

    @Override
    public int method_33730() {
        return 0;
    }

    @Override
    public int method_12104() {
        return WORLD_HEIGHT;
    }

    @Override
    public int method_16397(int x, int z, class_2902.class_2903 heightmap, class_5539 world, class_7138 randomState) {
        // Uses the seed already stored by populateNoise, so height answers match the columns it
        // placed.
        ensureNoise(lastKnownSeed());

        double land = surfaceHeight(x, z);
        double floor = seaFloorHeight(x, z);

        // Repeats the solid-top rule from populateNoise, so a query and the generated column
        // agree.
        int solid = class_3532.method_15357(land < SEA_LEVEL ? Math.min(floor, land) : land);
        solid = class_3532.method_15340(solid, FLOOR + 1, WORLD_HEIGHT - 2);

        if (heightmap == class_2902.class_2903.field_13202
                || heightmap == class_2902.class_2903.field_13194
                || heightmap == class_2902.class_2903.field_13197
                || heightmap == class_2902.class_2903.field_13203) {
            // For these four heightmap types, water counts, so the result is never below the sea
            // surface.
            return Math.max(solid + 1, SEA_LEVEL + 1);
        }

        // The remaining heightmap types ignore water and report the block just above the solid
        // top, which may lie below sea level.
        return solid + 1;
    }

    private long lastKnownSeed() {
        // Recovers the world seed from the stored combined seed; before any noise is built it
        // passes seedModifier instead.
        return this.noiseSeed == Long.MIN_VALUE ? this.seedModifier : this.noiseSeed - this.seedModifier;
    }
}
