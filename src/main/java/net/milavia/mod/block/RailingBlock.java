package net.milavia.mod.block;

import net.minecraft.*;

/**
 * A block whose states carry a snow count on the scale of snow layers.
 */
public class RailingBlock extends class_2248 {

	/**
	 * Snow lying on the railing, on the scale of snow layers: 0 is none, 8 a full block.
	 */
	public static final class_2758 LAYERS = class_2758.method_11867("layers", 0, 8);

	public RailingBlock(class_4970.class_2251 settings) {
		super(settings);
	}

	/**
	 * Without this, LAYERS is not among the block's states, so no state could carry a count from 0
	 * to 8.
	 */
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(LAYERS);
	}
}
