// Stand-in for the Liminal Library's LimlibRegistryHooks.
package net.ludocrypt.limlib.api;

import java.util.*;
import net.minecraft.*;

public final class LimlibRegistryHooks {
	private static final Map<class_5321<?>, List<LimlibRegistryHook<?>>> HOOKS = new HashMap<>();
	public static <O> void hook(class_5321<? extends class_2378<O>> key, LimlibRegistryHook<O> hook) { HOOKS.computeIfAbsent(key, k -> new ArrayList<>()).add(hook); }

	@SuppressWarnings("unchecked")
	public static <O> void run(class_5321<? extends class_2378<O>> key, class_6903.class_7863 infoLookup, class_2370<O> registry) { HOOKS.getOrDefault(key, List.of()).forEach(hook -> ((LimlibRegistryHook<O>) hook).register(infoLookup, key, registry)); }

	public interface LimlibRegistryHook<O> {
		void register(class_6903.class_7863 infoLookup, class_5321<? extends class_2378<O>> registryKey, class_2370<O> registry);
	}
}
