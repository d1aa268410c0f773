/*
 * Creates a new biome on each call in the same steps as the other biome factories: five effect
 * values, empty spawn and generation settings, the built effects, then a true flag and the floats
 * -1 and 1.
 */
package net.milavia.mod.world.biome;

import net.minecraft.class_1959;
import net.minecraft.class_2922;
import net.minecraft.class_4763;
import net.minecraft.class_5483;
import net.minecraft.class_5485;
import net.minecraft.class_6796;
import net.minecraft.class_7871;

public class HoaryCrossroadsBiome {

    public static class_1959 create(class_7871<class_6796> placedFeatureLookup, class_7871<class_2922<?>> carverLookup) {
        class_1959.class_1960 builder = new class_1959.class_1960();

        class_4763.class_4764 effectsBuilder = new class_4763.class_4764();
        effectsBuilder.method_30820(0xc6b79a);
        effectsBuilder.method_24395(0x93a0a8);
        effectsBuilder.method_24397(0x6e7176);
        effectsBuilder.method_24392(0xad9778);
        effectsBuilder.method_30822(0x9e9276);

        builder.method_30974(new class_5483.class_5496().method_31007());
        builder.method_30973(new class_5485.class_5495(placedFeatureLookup, carverLookup).method_46671());
        builder.method_24379(effectsBuilder.method_24391());
        // Of the four biome factories only this one passes true here, and its float pair of -1 and
        // 1 differs from all the others as well.
        builder.method_48164(true);
        builder.method_8747(-1f);
        builder.method_8727(1f);
        return builder.method_30972();
    }
}
