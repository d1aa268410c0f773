/*
 * Builds a server on a temporary save and checks that the mod is fully registered once
 * construction returns. It looks for the four world ids in seven registries, a block, one music id
 * per world, the worlds themselves and a painting variant. It then runs each client entrypoint and
 * checks that a renderer factory was recorded for the dimensional painting type.
 */
package net.milavia.mod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.ludocrypt.limlib.api.effects.post.PostEffect;
import net.ludocrypt.limlib.api.effects.sky.DimensionEffects;
import net.ludocrypt.limlib.api.effects.sound.SoundEffects;
import net.ludocrypt.limlib.api.skybox.Skybox;
import net.milavia.mod.init.FunBlocks;
import net.milavia.mod.init.FunPaintings;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.quiltmc.loader.api.QuiltLoader;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;

class StartTest {

    /**
     * Order matters: each registry is compared as a List, so its ids must come out in exactly this
     * order.
     */
    private static final List<String> WORLDS = List.of("hoary_crossroads", "communal_corridors", "yearning_canal", "quiet_shore");

    @Test
    void startLoadsTheModAndRegistersEverything(@TempDir Path save) {
        MinecraftServer server = new MinecraftServer(save, 7L);
        for (class_5321<? extends class_2378<?>> key : List.<class_5321<? extends class_2378<?>>>of(class_7924.field_41236, class_7924.field_41241, SoundEffects.SOUND_EFFECTS_KEY, Skybox.SKYBOX_KEY, DimensionEffects.DIMENSION_EFFECTS_KEY, PostEffect.POST_EFFECT_KEY)) {
            // List.copyOf keeps the id set's iteration order, so the same ids in another order, or
            // one id too many, fail; key labels the failure.
            assertEquals(WORLDS.stream().map(Fun::id).toList(), List.copyOf(server.registry(key).method_10235()), key.toString());
        }
        assertEquals(FunBlocks.DARK_RAILING, class_7923.field_41175.method_10223(Fun.id("dark_railing")));
        assertEquals(WORLDS.stream().map(world -> Fun.id("music." + world)).toList(), List.copyOf(class_7923.field_41172.method_10235()));
        assertEquals(WORLDS.stream().map(Fun::id).toList(), List.copyOf(class_7923.field_41157.method_10235()));
        WORLDS.forEach(world -> assertNotNull(server.method_3847(class_5321.method_29179(class_7924.field_41223, Fun.id(world)))));
        assertEquals(FunPaintings.QUIET_SHORE, class_7923.field_41182.method_10223(Fun.id("quiet_shore")));

        // Each initializer gets null, so one that reads its argument fails here.
        QuiltLoader.getEntrypoints("client_init", ClientModInitializer.class).forEach(client -> client.onInitializeClient(null));
        // The stub registry keeps its factories in a public map, which lets the test read it
        // directly.
        assertTrue(EntityRendererRegistry.FACTORIES.containsKey(FunPaintings.DIMENSIONAL_PAINTING));
    }
}
