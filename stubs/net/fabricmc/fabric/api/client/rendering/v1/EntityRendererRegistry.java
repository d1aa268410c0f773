// Stand-in for Fabric API's EntityRendererRegistry, which Quilt serves.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.*;

public final class EntityRendererRegistry {
	/**
	 * Fabric's registry exposes no such public map.
	 */
	public static final Map<class_1299<?>, class_5617<?>> FACTORIES = new HashMap<>();
	public static <E extends class_1297> void register(class_1299<? extends E> entityType, class_5617<E> factory) { FACTORIES.put(entityType, factory); }
}
