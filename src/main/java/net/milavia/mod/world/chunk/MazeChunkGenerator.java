package net.milavia.mod.world.chunk;

import com.mojang.datafixers.util.Function6;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_1966;
import net.minecraft.class_2680;

/**
 * A maze in square regions of width by depth cells, each drawn from the seed and its position alone, so a chunk never
 * depends on generation order. A column's shape is 0 off the passages, 1 on one, 2 where three or four meet.
 */
public abstract class MazeChunkGenerator extends GroupChunkGenerator {
    /**
     * Region size in cells and cell size in blocks. All three must be positive, since they divide
     * and take moduli.
     */
    final int width, depth, cellWidth;
    final long seedModifier;

    MazeChunkGenerator(class_1966 source, List<class_2680> group, int width, int depth, int cellWidth, long seedModifier) {
        super(source, group);
        this.width = width;
        this.depth = depth;
        this.cellWidth = cellWidth;
        this.seedModifier = seedModifier;
    }

    /**
     * Shared by the maze worlds: the same six fields, built through the subclass's constructor.
     */
    static <T extends MazeChunkGenerator> Codec<T> codec(Function6<class_1966, List<class_2680>, Integer, Integer, Integer, Long, T> factory) {
        return RecordCodecBuilder.create(instance -> instance
                .group(class_1966.field_24713.fieldOf("biome_source").stable().forGetter(g -> g.field_12761), class_2680.field_24734.listOf().fieldOf("group").stable().forGetter(g -> g.group), Codec.INT.fieldOf("width").stable().forGetter(g -> g.width), Codec.INT.fieldOf("depth").stable().forGetter(g -> g.depth), Codec.INT.fieldOf("cell_width").stable().forGetter(g -> g.cellWidth), Codec.LONG.fieldOf("seed_modifier").stable().forGetter(g -> g.seedModifier))
                .apply(instance, instance.stable(factory)));
    }

    @Override
    int column(int x, int z) {
        int cellX = Math.floorDiv(x, this.cellWidth);
        int cellZ = Math.floorDiv(z, this.cellWidth);
        int regionX = Math.floorDiv(cellX, this.width);
        int regionZ = Math.floorDiv(cellZ, this.depth);
        int[] cells = new int[this.width * this.depth];
        // The region's own salt. Carving starts at its first cell and, going depth first, reaches
        // every cell.
        carve(cells, 0, 0, hash(regionX, regionZ, -1));
        // Bits 1, 2, 4, 8 open east, south, west, north. One cell opens on each edge, hashed from
        // the edge's west or north region so that both regions agree.
        cells[hash(regionX, regionZ, -2) % this.depth * this.width + this.width - 1] |= 1;
        // hash is never negative, so each % picks a valid row or column.
        cells[hash(regionX - 1, regionZ, -2) % this.depth * this.width] |= 4;
        // cells.length - width is the first cell of the last row, so this opens the south edge at
        // the hashed column.
        cells[hash(regionX, regionZ, -3) % this.width + cells.length - this.width] |= 2;
        cells[hash(regionX, regionZ - 1, -3) % this.width] |= 8;
        // This is the cell's index within its region. With width 4, cellX -1 falls in region -1,
        // column 3.
        int open = cells[(cellZ - regionZ * this.depth) * this.width + cellX - regionX * this.width];
        // A cell's north-west quarter is its middle, the north-east and south-west ones lead on.
        boolean east = x - cellX * this.cellWidth >= this.cellWidth / 2;
        boolean south = z - cellZ * this.cellWidth >= this.cellWidth / 2;
        // The south-east quarter is always 0. A crossing (shape 2) needs three or four openings,
        // so a bend or dead end stays 1.
        return east ? (south ? 0 : open & 1) : south ? open >> 1 & 1 : Integer.bitCount(open) > 2 ? 2 : 1;
    }

    // Depth first, so every cell is reached; a cell with an opening has been visited.
    private void carve(int[] cells, int x, int z, int salt) {
        int h = hash(salt, x, z);

        // d advances by an odd stride, 1 or 3, so all four directions are tried once. Starting
        // from d 2 with stride 3, d & 3 runs 2, 1, 0, 3.
        for (int i = 0, d = h; i < 4; ++i, d += h % 2 * 2 + 1) {
            // Direction 0 is east (+x), 1 south (+z), 2 west and 3 north, matching bits 1, 2, 4
            // and 8.
            int nextX = x + (1 - (d & 3)) % 2;
            int nextZ = z + (2 - (d & 3)) % 2;

            if (nextX >= 0 && nextX < this.width && nextZ >= 0 && nextZ < this.depth && cells[nextZ * this.width + nextX] == 0) {
                cells[z * this.width + x] |= 1 << (d & 3);
                // (d + 2) & 3 is the opposite direction, so both cells record the same passage.
                cells[nextZ * this.width + nextX] |= 1 << (d + 2 & 3);
                // Recursion can run as deep as width times depth cells.
                carve(cells, nextX, nextZ, salt);
            }
        }
    }

    private int hash(long x, long y, long z) {
        // Uses the seed last stored by populateNoise plus seedModifier, so two generators sharing
        // a seed can still differ.
        long h = this.seed + this.seedModifier ^ x * 0x9E3779B97F4A7C15L ^ y * 0xC2B2AE3D27D4EB4FL ^ z * 0x165667B19E3779F9L;
        h = (h ^ h >>> 31) * 0xBF58476D1CE4E5B9L;
        // The top bit is cleared, so the result is never negative and callers use % on it
        // directly.
        return (int) (h ^ h >>> 29) >>> 1;
    }
}
