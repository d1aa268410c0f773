/*
 * Checks the join gift, hanging the mod's painting stack, turning a hung painting into a
 * dimensional one with the gift's second item, and the teleport to the shore. Each test builds a
 * fresh server over a temporary save folder with seed 1. hang() is shared setup that also asserts
 * where the painting lands.
 */
package net.milavia.mod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.milavia.mod.entity.DimensionalPaintingEntity;
import net.milavia.mod.init.*;
import net.milavia.mod.util.JoinGift;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PaintingTest {

    // High above Hoary Crossroads' walkways, where nothing is generated.
    private static final class_2338 WALL = new class_2338(0, 400, 0);

    @TempDir
    Path save;

    /**
     * Creates a player in Hoary Crossroads, passes it to the player manager's join call, and
     * returns the inventory list the gift lands in.
     */
    private static List<class_1799> join(MinecraftServer server, UUID uuid) {
        class_3222 player = new class_3222(server.method_3847(FunDimensions.HOARY_CROSSROADS_KEY), uuid);
        server.method_3760().method_14570(player);
        return player.method_31548().field_7547;
    }

    @Test
    void firstJoinGivesPaintingsOnceAndRecordsIt() throws Exception {
        MinecraftServer server = new MinecraftServer(save, 1L);
        UUID first = UUID.randomUUID();
        List<class_1799> gift = join(server, first);
        // A first join gives two stacks: 16 quiet shore paintings, then one of the item the
        // flint-and-steel test uses.
        assertEquals(List.of(16, 1), gift.stream().map(class_1799::method_7947).toList());
        assertEquals("fun:quiet_shore", gift.get(0).method_7969().method_10562("EntityTag").method_10558("variant"));
        assertEquals(class_1802.field_8884, gift.get(1).method_7909());
        // A second join by the same player gets nothing.
        assertTrue(join(server, first).isEmpty());

        Path file = save.resolve("fun_given_paintings.txt");
        UUID second = UUID.randomUUID();
        // The record file is rewritten with one malformed line; a restarted server must still
        // honour both valid lines.
        Files.write(file, List.of(first.toString(), "not a uuid", second.toString()));
        MinecraftServer restarted = new MinecraftServer(save, 1L);
        assertTrue(join(restarted, first).isEmpty());
        assertTrue(join(restarted, second).isEmpty());
        UUID third = UUID.randomUUID();
        assertEquals(2, join(restarted, third).size());
        // After the restart the malformed line is gone and the third player is appended, one UUID
        // per line in join order.
        assertEquals(List.of(first.toString(), second.toString(), third.toString()), Files.readAllLines(file));
    }

    // Uses a stack of the mod's paintings on the top of a block, which fails, then on its north side.
    private static class_1534 hang(class_3218 world, class_3222 player) {
        // Places a block at WALL with flag 3 so there is a face to hang on.
        world.method_8652(WALL, class_2246.field_10340.method_9564(), 3);
        class_1799 stack = JoinGift.paintingStack(16);
        class_1790 item = (class_1790) class_1802.field_8892;
        // The top face is refused with field_5814. The north face hangs one painting, leaving 15
        // in the stack.
        assertEquals(class_1269.field_5814, item.method_7884(new class_1838(world, player, stack, WALL, class_2350.field_11036)));
        item.method_7884(new class_1838(world, player, stack, WALL, class_2350.field_11043));
        assertEquals(15, stack.method_7947());
        // The newest entity is the hung painting, one block north of WALL, with the gift's
        // variant.
        class_1534 painting = (class_1534) world.entities.get(world.entities.size() - 1);
        assertEquals(WALL.method_10093(class_2350.field_11043), painting.method_6896());
        assertSame(FunPaintings.QUIET_SHORE, painting.method_43404().comp_349());
        return painting;
    }

    @Test
    void paintingStackHangsItsVariantOnTheSideOfABlock() {
        class_3218 world = new MinecraftServer(save, 1L).method_3847(FunDimensions.HOARY_CROSSROADS_KEY);
        class_3222 player = new class_3222(world, UUID.randomUUID());
        hang(world, player);
        class_1799 plain = new class_1799(class_1802.field_8892);
        // A plain painting stack without the gift's tag gets field_5811 from this placement.
        assertEquals(class_1269.field_5811, ((class_1790) class_1802.field_8892).method_7884(new class_1838(world, player, plain, WALL, class_2350.field_11035)));
    }

    @Test
    void flintAndSteelLightsOnlyThePaintingsOfTheMod() {
        class_3218 world = new MinecraftServer(save, 1L).method_3847(FunDimensions.HOARY_CROSSROADS_KEY);
        class_3222 player = new class_3222(world, UUID.randomUUID());
        class_1534 painting = hang(world, player);
        player.method_6122(class_1268.field_5810, new class_1799(class_1802.field_8884));
        // The hung painting is removed and replaced by a dimensional one at the same spot, facing
        // north with the same variant, and the item takes 1 damage.
        assertEquals(class_1269.field_5812, painting.method_5688(player, class_1268.field_5810));
        assertFalse(world.entities.contains(painting));
        DimensionalPaintingEntity lit = (DimensionalPaintingEntity) world.entities.get(world.entities.size() - 1);
        assertEquals(List.of(painting.method_6896(), class_2350.field_11043, FunPaintings.QUIET_SHORE), List.of(lit.method_6896(), lit.method_5735(), lit.method_43404().comp_349()));
        assertEquals(1, player.method_5998(class_1268.field_5810).method_7919());

        // A painting of a variant outside the mod gets field_5811 from the same item.
        class_1535 kebab = class_2378.method_10230(class_7923.field_41182, new class_2960("kebab"), new class_1535(16, 16));
        class_1534 other = new class_1534(world, WALL.method_10093(class_2350.field_11035), class_2350.field_11035, class_7923.field_41182.method_47983(kebab));
        assertEquals(class_1269.field_5811, other.method_5688(player, class_1268.field_5810));
    }

    @Test
    void dimensionalPaintingSendsItsUserToTheShoreSurface() {
        MinecraftServer server = new MinecraftServer(save, 1L);
        class_3218 world = server.method_3847(FunDimensions.HOARY_CROSSROADS_KEY);
        class_3222 player = new class_3222(world, UUID.randomUUID());
        world.method_8649(player);
        DimensionalPaintingEntity painting = DimensionalPaintingEntity.create(world, WALL, class_2350.field_11043, FunPaintings.QUIET_SHORE);
        // The painting is built with create and used directly, without hanging it first.
        assertEquals(class_1269.field_5812, painting.method_5688(player, class_1268.field_5808));
        class_3218 shore = server.method_3847(FunDimensions.QUIET_SHORE_KEY);
        assertTrue(shore.entities.contains(player) && player.method_37908() == shore);
        class_2338 feet = player.method_24515();
        assertTrue(shore.method_8320(feet).method_26215());
        // The player stands in air on a solid block, at the shore surface that
        // FunPaintings.shoreSurface computes.
        assertFalse(shore.method_8320(new class_2338(feet.method_10263(), feet.method_10264() - 1, feet.method_10260())).method_26215());
    }
}
