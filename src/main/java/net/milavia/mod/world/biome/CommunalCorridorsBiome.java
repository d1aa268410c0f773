/*
 * Creates a new biome on each call: five values go into an effects builder, then the biome builder
 * gets empty spawn and generation settings, those built effects, a false flag and the floats 0.8
 * and 0.
 */
package net.milavia.mod.world.biome;

import net.minecraft.class_1959;
import net.minecraft.class_2922;
import net.minecraft.class_4763;
import net.minecraft.class_5483;
import net.minecraft.class_5485;
import net.minecraft.class_6796;
import net.minecraft.class_7871;

public class CommunalCorridorsBiome {

    public static class_1959 create(class_7871<class_6796> placedFeatureLookup, class_7871<class_2922<?>> carverLookup) {
        class_1959.class_1960 builder = new class_1959.class_1960();

        class_4763.class_4764 effectsBuilder = new class_4763.class_4764();
        effectsBuilder.method_30820(0xcbbda1);
        effectsBuilder.method_24395(0xb4a98d);
        effectsBuilder.method_24397(0x8e846c);
        effectsBuilder.method_24392(0xc3b396);
        effectsBuilder.method_30822(0xa79b7f);

        // Neither settings builder gets anything added before it is built, so the two lookups
        // reach the generation builder but no feature or carver is placed here.
        builder.method_30974(new class_5483.class_5496().method_31007());
        builder.method_30973(new class_5485.class_5495(placedFeatureLookup, carverLookup).method_46671());
        builder.method_24379(effectsBuilder.method_24391());
        builder.method_48164(false);
        builder.method_8747(0.8f);
        builder.method_8727(0f);
        return builder.method_30972();
    }
}
