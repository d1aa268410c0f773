// Stand-in for Minecraft's DecorationItem.
package net.minecraft;

public class class_1790 extends class_1792 {
	private final class_1299<? extends class_1530> field_7999;
	public class_1790(class_1299<? extends class_1530> entityType) { this.field_7999 = entityType; }

	// The game's own placement of a random painting is not reproduced: the use passes.
	public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
	/**
	 * Skips the player's placement check.
	 */
	protected boolean method_7834(class_1657 player, class_2350 side, class_1799 stack, class_2338 pos) { return !side.method_10166().method_10178(); }
}
