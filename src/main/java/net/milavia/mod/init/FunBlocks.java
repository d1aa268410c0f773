/*
 * Registers the dark railing block under fun:dark_railing as a static field, so loading the class
 * is what registers it.
 */
package net.milavia.mod.init;

import net.milavia.mod.Fun;
import net.milavia.mod.block.RailingBlock;
import net.minecraft.*;

public class FunBlocks {

	public static final RailingBlock DARK_RAILING = class_2378.method_10230(class_7923.field_41175, Fun.id("dark_railing"), new RailingBlock(class_4970.class_2251.method_9637().method_22488()));

	// Loading this class registers the blocks above.
	public static void init() {
	}
}
