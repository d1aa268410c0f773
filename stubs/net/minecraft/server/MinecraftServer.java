// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import com.mojang.serialization.Lifecycle;
import java.nio.file.Path;
import java.util.*;
import net.ludocrypt.limlib.api.*;
import net.ludocrypt.limlib.api.effects.post.PostEffect;
import net.ludocrypt.limlib.api.effects.sky.DimensionEffects;
import net.ludocrypt.limlib.api.effects.sound.SoundEffects;
import net.ludocrypt.limlib.api.skybox.Skybox;
import net.minecraft.*;
import org.quiltmc.loader.api.QuiltLoader;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;

public class MinecraftServer implements class_6903.class_7863, LimlibWorld.RegistryProvider {
	private static boolean loaded;
	private final Path root;
	private final class_3324 playerManager = new class_3324(this);
	private final Map<class_5321<?>, class_2370<?>> registries = new HashMap<>();
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();

	public MinecraftServer(Path root, long seed) {
		this.root = root;
		synchronized (MinecraftServer.class) {
			if (!loaded) {
				loaded = true;
				// Mods get a null container, where Quilt passes each mod its own ModContainer, and
				// the real server starts no mod entrypoints itself.
				QuiltLoader.getEntrypoints("init", ModInitializer.class).forEach(mod -> mod.onInitialize(null));
				// Limlib runs every registrar once.
				QuiltLoader.getEntrypoints("limlib_registrar", LimlibRegistrar.class).forEach(LimlibRegistrar::registerHooks);
			}
		}
		// Only these eight registries exist, each filled only by Limlib hooks, unlike the real
		// server's data-driven registries.
		for (class_5321<?> key : List.<class_5321<?>>of(class_7924.field_41245, class_7924.field_41238, class_7924.field_41236, class_7924.field_41241, SoundEffects.SOUND_EFFECTS_KEY, Skybox.SKYBOX_KEY, DimensionEffects.DIMENSION_EFFECTS_KEY, PostEffect.POST_EFFECT_KEY)) {
			build(key);
		}
		for (class_2960 id : LimlibWorld.LIMLIB_WORLD.method_10235()) {
			LimlibWorld world = LimlibWorld.LIMLIB_WORLD.method_10223(id);
			registry(class_7924.field_41241).method_10272(class_5321.method_29179(class_7924.field_41241, id), world.dimensionTypeSupplier().get(), Lifecycle.stable());
			class_5363 options = world.dimensionOptionsSupplier().apply(this);
			class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223, id);
			worlds.put(key, new class_3218(this, key, options, seed));
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void build(class_5321 key) {
		class_2370 registry = new class_2370(key);
		registries.put(key, registry);
		LimlibRegistryHooks.run(key, this, registry);
	}

	@SuppressWarnings("unchecked")
	public <T> class_2370<T> registry(class_5321<? extends class_2378<? extends T>> key) { return (class_2370<T>) registries.get(key); }
	public <T> Optional<class_6903.class_7862<T>> method_46623(class_5321<? extends class_2378<? extends T>> key) { return Optional.ofNullable(registry(key)).map(registry -> new class_6903.class_7862<>((class_2370<T>) registry)); }
	public <T> class_7871<T> get(class_5321<? extends class_2378<T>> key) { return registry(key); }
	public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
	public Iterable<class_3218> method_3738() { return worlds.values(); }
	public class_3324 method_3760() { return playerManager; }
	public Path method_27050(class_5218 path) { return root.resolve(path.method_27423()).normalize(); }
}
