// Stand-in for the Liminal Library's LimlibWorld.
package net.ludocrypt.limlib.api;

import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.*;

public record LimlibWorld(Supplier<class_2874> dimensionTypeSupplier, Function<RegistryProvider, class_5363> dimensionOptionsSupplier) {
	public static final class_5321<class_2378<LimlibWorld>> LIMLIB_WORLD_KEY = class_5321.method_29180(new class_2960("limlib", "limlib_world"));
	public static final class_2370<LimlibWorld> LIMLIB_WORLD = new class_2370<>(LIMLIB_WORLD_KEY);

	public interface RegistryProvider {
		<T> class_7871<T> get(class_5321<? extends class_2378<T>> key);
	}
}
