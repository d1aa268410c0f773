package net.milavia.mod.client.render;

import java.util.Random;

import net.milavia.mod.init.FunDimensions;
import net.minecraft.class_310;
import net.minecraft.class_638;

/**
 * Now and then lights the sky as distant lightning would, in a fun world where it rains. The server keeps thunder off
 * there, so these flashes stand in for it; the game's sky brightens while the world has lightning ticks left.
 */
public final class FlashRenderer {

    // One tick in 600, about one flash in half a minute.
    private static final int FLASH_CHANCE = 600;
    /**
     * Each flash sets this many lightning ticks, so the brightening stays brief.
     */
    private static final int FLASH_TICKS = 2;
    private static final Random RANDOM = new Random();

    private FlashRenderer() {
    }

    /**
     * Called once per client tick. It does nothing without a world, outside the mod's worlds, or
     * where it is not raining.
     */
    public static void tick(class_310 client) {
        class_638 world = client.field_1687;
        if (world != null && FunDimensions.isFunWorld(world.method_27983()) && world.method_8419()
                && RANDOM.nextInt(FLASH_CHANCE) == 0) {
            world.method_8509(FLASH_TICKS);
        }
    }
}
