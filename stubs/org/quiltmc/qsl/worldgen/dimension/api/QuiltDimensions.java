// Stand-in for QSL's QuiltDimensions.
package org.quiltmc.qsl.worldgen.dimension.api;

import net.minecraft.*;

public final class QuiltDimensions {
	public static <E extends class_1297> E teleport(E entity, class_3218 destination, class_5454 target) {
		entity.method_37908().entities.remove(entity);
		entity.method_5808(target.field_25879.field_1352, target.field_25879.field_1351, target.field_25879.field_1350, target.field_25881, target.field_25882);
		entity.method_18799(target.field_25880);
		destination.method_8649(entity);
		// Returns the same object, whereas QSL may return a new copy or null.
		return entity;
	}
}
