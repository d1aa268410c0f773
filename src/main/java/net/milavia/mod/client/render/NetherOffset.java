package net.milavia.mod.client.render;

import net.milavia.mod.init.FunDimensions;
import net.minecraft.*;

/**
 * Sways the view, as after travel through a nether portal, when the client arrives in a fun world from another world.
 */
public final class NetherOffset {

    /**
     * Null until the first tick with a player and a world, so the first world joined never sways.
     */
    private static class_5321<class_1937> lastWorld;

    private NetherOffset() {
    }

    public static void tick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) {
            return;
        }
        class_5321<class_1937> world = client.field_1687.method_27983();
        if (lastWorld != null && !world.equals(lastWorld) && FunDimensions.isFunWorld(world)) {
            // Full nausea; the game fades it out again.
            client.field_1724.field_44911 = 1.0F;
        }
        // Updated on every tick that has a player, so each change of world is seen exactly once.
        lastWorld = world;
    }
}
