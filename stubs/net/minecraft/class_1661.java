// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
	public final List<class_1799> field_7547 = new ArrayList<>();
	/**
	 * Appends without merging stacks.
	 */
	public boolean method_7394(class_1799 stack) { return field_7547.size() < 36 && field_7547.add(stack); }
}
