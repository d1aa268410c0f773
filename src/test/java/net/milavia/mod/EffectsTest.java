/*
 * Exercises the mod's weather, fog, music, panorama, client tick and railing faces against one
 * server saved under target/effects with seed 1. Clients come from clientIn, always with a world
 * of the quiet shore's type, so only the world key differs between them. Each test reads back what
 * the game state or RenderSystem holds after the call.
 */
package net.milavia.mod;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import java.nio.file.Path;
import java.util.List;

import net.milavia.mod.block.RailingBlock;
import net.milavia.mod.init.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class EffectsTest {

    private static final MinecraftServer SERVER = new MinecraftServer(Path.of("target", "effects"), 1L);
    /**
     * Every client world here uses the quiet_shore type, overworld ones included, so any
     * difference in effects comes from the key alone.
     */
    private static final class_6880<class_2874> TYPE = SERVER.<class_2874>registry(class_7924.field_41241).method_40264(class_5321.method_29179(class_7924.field_41241, Fun.id("quiet_shore"))).get();
    private static final class_5321<class_1937> OVERWORLD = class_5321.method_29179(class_7924.field_41223, new class_2960("overworld"));

    /**
     * fog() discards the returned client; it only needs one to have been built for the given
     * world.
     */
    private static class_310 clientIn(class_5321<class_1937> world) {
        class_310 client = new class_310();
        client.field_1687 = new class_638(world, TYPE.comp_349());
        client.field_1724 = new class_746(client.field_1687);
        return client;
    }

    @Test
    void weatherIsPinnedInFunWorldsAndPlayersAreTold() {
        class_3218 hoary = SERVER.method_3847(FunDimensions.HOARY_CROSSROADS_KEY);
        // Two weather ticks in Hoary Crossroads must send that world exactly two game-state
        // packets, with these two reasons in this order.
        hoary.method_39501();
        hoary.method_39501();
        List<class_2596<?>> told = SERVER.method_3760().sent.get(FunDimensions.HOARY_CROSSROADS_KEY);
        assertEquals(List.of(class_2668.field_25652, class_2668.field_25646), told.stream().map(packet -> ((class_2668) packet).method_11491()).toList());

        class_3218 shore = SERVER.method_3847(FunDimensions.QUIET_SHORE_KEY);
        class_3218 overworld = new class_3218(SERVER, OVERWORLD, new class_5363(TYPE, null), 1L);
        for (class_3218 world : List.of(shore, overworld)) {
            // Both worlds have rain switched on before a tick. Only the shore clears it, while the
            // overworld keeps rain and reads a level of 0.01 after one tick.
            world.getProperties().method_157(true);
            world.method_39501();
        }
        assertFalse(shore.getProperties().method_156() || shore.method_8419());
        assertTrue(overworld.getProperties().method_156());
        assertEquals(0.01F, overworld.method_8430(1.0F));
    }

    /**
     * Applies the game's fog at a view distance of 192 for a camera at the given height, and
     * returns the resulting fog start and end.
     */
    private static float[] fog(class_5321<class_1937> world, double cameraY) {
        clientIn(world);
        class_4184 camera = new class_4184();
        camera.method_19327(0.0, cameraY, 0.0);
        class_758.method_3211(camera, class_758.class_4596.field_20946, 192.0F, false, 0.0F);
        return new float[] {RenderSystem.getShaderFogStart(), RenderSystem.getShaderFogEnd()};
    }

    @Test
    void fogFollowsEachFunWorld() {
        // The overworld is the baseline: a start of 172.8 is 0.9 × 192, and the end is the full
        // 192.
        assertArrayEquals(new float[] {172.8F, 192.0F}, fog(OVERWORLD, 263.0), 1.0E-3F);
        // Hoary Crossroads halves the game's fog at y 263 and closes it in lower down.
        assertArrayEquals(new float[] {86.4F, 96.0F}, fog(FunDimensions.HOARY_CROSSROADS_KEY, 263.0), 1.0E-3F);
        // Hoary Crossroads also sets its own fog colour.
        assertArrayEquals(new float[] {0.678F, 0.592F, 0.471F, 1.0F}, RenderSystem.getShaderFogColor());
        // At y 0 the fog end reaches 0, so nothing is visible there.
        assertEquals(0.0F, fog(FunDimensions.HOARY_CROSSROADS_KEY, 0.0)[1]);
        // Quiet shore at y 70: the start is 0.18 × 192 = 34.56 and the end is 0.94 × 192 = 180.48.
        assertArrayEquals(new float[] {34.56F, 180.48F}, fog(FunDimensions.QUIET_SHORE_KEY, 70.0), 1.0E-3F);
    }

    @Test
    void musicIsEachFunWorldsOwn() {
        class_5195 music = clientIn(class_5321.method_29179(class_7924.field_41223, Fun.id("yearning_canal"))).method_1544();
        // Music is expected with delays of 100 and 900 and the replace flag set.
        assertEquals(List.of(FunSounds.MUSIC_YEARNING_CANAL, 100, 900, true), List.of(music.method_27279(), music.method_27280(), music.method_27281(), music.method_27282()));
        class_310 playerless = clientIn(FunDimensions.QUIET_SHORE_KEY);
        playerless.field_1724 = null;
        // No mod music plays in the overworld, in a fun-namespace world with no music of its own,
        // or for a client with no player.
        for (class_310 client : List.of(clientIn(OVERWORLD), clientIn(class_5321.method_29179(class_7924.field_41223, Fun.id("unlisted"))), playerless)) {
            assertNull(client.method_1544().method_27279());
        }
    }

    @Test
    void panoramaIsTintedOnlyWhileDrawn() {
        class_766 panorama = new class_766();
        panorama.method_3317(0.0F, 1.0F);
        // The tint is seen only while the panorama is drawn, and the shader colour is back to
        // white afterwards.
        assertArrayEquals(new float[] {0.925F, 0.858F, 0.745F, 1.0F}, panorama.drawnColor);
        assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F, 1.0F}, RenderSystem.getShaderColor());
    }

    @Test
    void clientTickSwaysOnArrivalAndFlashesWhereItRains() {
        class_310 client = clientIn(OVERWORLD);
        // One tick in the overworld records it as the last world, so switching to Hoary Crossroads
        // counts as an arrival.
        client.method_1574();
        client.field_1687 = new class_638(FunDimensions.HOARY_CROSSROADS_KEY, TYPE.comp_349());
        class_310 dry = clientIn(FunDimensions.HOARY_CROSSROADS_KEY);
        client.field_1687.method_8519(1.0F);
        // At one chance in 600 per tick, 20000 ticks give about 33 expected flashes in the rainy
        // client.
        for (int tick = 0; tick < 20000; tick++) {
            client.method_1574();
            dry.method_1574();
        }
        assertEquals(1.0F, client.field_1724.field_44911);
        // The dry client started in Hoary Crossroads, so it never arrives from elsewhere and never
        // sways.
        assertEquals(0.0F, dry.field_1724.field_44911);
        assertTrue(client.field_1687.method_23789() > 0);
        assertEquals(0, dry.field_1687.method_23789());
        dry.field_1687 = null;
        // A tick with no world must return quietly.
        dry.method_1574();
    }

    /**
     * Asks the game's side-face rule whether state's face toward side is drawn, with neighbour on
     * that side and air at every other position.
     */
    private static boolean drawn(class_2680 state, class_2680 neighbour, class_2350 side) {
        class_2338 pos = new class_2338(0, 64, 0);
        class_2338 other = pos.method_10093(side);
        return class_2248.method_9607(state, at -> at.equals(other) ? neighbour : class_2246.field_10124.method_9564(), pos, side, other);
    }

    private static class_2680 railing(int layers) {
        return FunBlocks.DARK_RAILING.method_9564().method_11657(RailingBlock.LAYERS, layers);
    }

    @Test
    void snowedRailingHidesSideFacesAgainstEqualOrMoreSnow() {
        class_2680 snow = class_2246.field_10477.method_9564();
        // A railing with 3 layers shows its east face against 2 layers and hides it against 3;
        // snow to the north works the same way at 2 and 4 layers.
        assertTrue(drawn(railing(3), railing(2), class_2350.field_11034));
        assertFalse(drawn(railing(3), railing(3), class_2350.field_11034));
        assertTrue(drawn(railing(3), snow.method_11657(class_2488.field_11518, 2), class_2350.field_11043));
        assertFalse(drawn(railing(3), snow.method_11657(class_2488.field_11518, 4), class_2350.field_11043));
        // Elsewhere the game's rule: a non-opaque neighbour shows the face.
        assertTrue(drawn(railing(3), railing(8), class_2350.field_11036));
        // A railing with no snow keeps the game's rule even beside a full one.
        assertTrue(drawn(railing(0), railing(8), class_2350.field_11034));
    }
}
