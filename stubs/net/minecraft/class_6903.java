// Stand-in for Minecraft's RegistryOps.
package net.minecraft;

import java.util.Optional;

public class class_6903 {
	public interface class_7863 {
		<T> Optional<class_7862<T>> method_46623(class_5321<? extends class_2378<? extends T>> key);
	}

	public record class_7862<T>(class_7871<T> comp_1131) {
	}
}
