/*
 * Registers four custom dimensions, each with its own sound, skybox, dimension-effect, post-effect
 * and biome entries. The overloaded get methods key each value by a shared id string and buffer it
 * in one of five static lists. registerHooks fills these lists, writes the worlds into
 * LimlibWorld.LIMLIB_WORLD at once, and installs hook callbacks that copy the other lists into
 * their registries later. Each world's generator function looks up its dimension type and biome by
 * key, so those entries must already be registered when that function runs.
 */
package net.milavia.mod.init;

import com.google.common.collect.Lists;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Lifecycle;

import java.util.List;
import java.util.Optional;
import java.util.OptionalLong;

import net.milavia.mod.Fun;
import net.milavia.mod.world.biome.CommunalCorridorsBiome;
import net.milavia.mod.world.biome.HoaryCrossroadsBiome;
import net.milavia.mod.world.biome.QuietShoreBiome;
import net.milavia.mod.world.biome.YearningCanalBiome;
import net.milavia.mod.world.chunk.CommunalCorridorsChunkGenerator;
import net.milavia.mod.world.chunk.HoaryCrossroadsChunkGenerator;
import net.milavia.mod.world.chunk.QuietShoreChunkGenerator;
import net.milavia.mod.world.chunk.YearningCanalChunkGenerator;
import net.ludocrypt.limlib.api.LimlibRegistrar;
import net.ludocrypt.limlib.api.LimlibRegistryHooks;
import net.ludocrypt.limlib.api.LimlibWorld;
import net.ludocrypt.limlib.api.effects.post.PostEffect;
import net.ludocrypt.limlib.api.effects.post.StaticPostEffect;
import net.ludocrypt.limlib.api.effects.sky.DimensionEffects;
import net.ludocrypt.limlib.api.effects.sky.StaticDimensionEffects;
import net.ludocrypt.limlib.api.effects.sound.SoundEffects;
import net.ludocrypt.limlib.api.effects.sound.reverb.StaticReverbEffect;
import net.ludocrypt.limlib.api.skybox.EmptySkybox;
import net.ludocrypt.limlib.api.skybox.Skybox;
import net.ludocrypt.limlib.api.skybox.TexturedSkybox;
import net.minecraft.class_1959;
import net.minecraft.class_1992;
import net.minecraft.class_2874;
import net.minecraft.class_2922;
import net.minecraft.class_5195;
import net.minecraft.class_5321;
import net.minecraft.class_5363;
import net.minecraft.class_6016;
import net.minecraft.class_6796;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7871;
import net.minecraft.class_7924;

public class FunWorlds implements LimlibRegistrar {

	/**
	 * Buffered key/value pairs, one list per registry; get appends to them and registerHooks or
	 * its callbacks read them, so repeated calls to registerHooks append every entry again.
	 */
	private static final List<Pair<class_5321<LimlibWorld>, LimlibWorld>> WORLDS = Lists.newArrayList();
	private static final List<Pair<class_5321<SoundEffects>, SoundEffects>> SOUND_EFFECTS = Lists.newArrayList();
	private static final List<Pair<class_5321<Skybox>, Skybox>> SKYBOXES = Lists.newArrayList();
	private static final List<Pair<class_5321<DimensionEffects>, DimensionEffects>> DIMENSION_EFFECTS = Lists.newArrayList();
	private static final List<Pair<class_5321<PostEffect>, PostEffect>> POST_EFFECTS = Lists.newArrayList();

	/**
	 * The get calls below pick their overload from the static type of the second argument, so the
	 * same id such as "quiet_shore" produces five distinct keys, one per registry key passed to
	 * class_5321.method_29179.
	 */
	@Override
	public void registerHooks() {

		// Sound Effects
		get("hoary_crossroads", new SoundEffects(Optional.of(new StaticReverbEffect.Builder().setDecayTime(15.0F).setDensity(1.0F).build()), Optional.empty(), Optional.of(new class_5195(FunSounds.MUSIC_HOARY_CROSSROADS, 100, 900, true))));
		get("communal_corridors", new SoundEffects(Optional.of(new StaticReverbEffect.Builder().setDecayTime(2.15F).setDensity(0.0725F).build()), Optional.empty(), Optional.of(new class_5195(FunSounds.MUSIC_COMMUNAL_CORRIDORS, 100, 900, true))));
		get("yearning_canal", new SoundEffects(Optional.of(new StaticReverbEffect.Builder().setDecayTime(20.0F).build()), Optional.empty(), Optional.of(new class_5195(FunSounds.MUSIC_YEARNING_CANAL, 100, 900, true))));
		get("quiet_shore", new SoundEffects(Optional.of(new StaticReverbEffect.Builder().setDecayTime(6.5F).setDensity(0.4F).build()), Optional.empty(), Optional.of(new class_5195(FunSounds.MUSIC_QUIET_SHORE, 100, 900, true))));

		// Skybox
		get("hoary_crossroads", new TexturedSkybox(Fun.id("textures/sky/hoary_crossroads")));
		get("communal_corridors", new TexturedSkybox(Fun.id("textures/sky/snow")));
		get("yearning_canal", new TexturedSkybox(Fun.id("textures/sky/yearning_canal")));
		get("quiet_shore", new EmptySkybox());

		// Dimension Effects
		get("hoary_crossroads", new StaticDimensionEffects(Optional.empty(), false, "NONE", true, false, true, 1.0F));
		get("communal_corridors", new StaticDimensionEffects(Optional.empty(), false, "NONE", true, false, false, 1.0F));
		get("yearning_canal", new StaticDimensionEffects(Optional.empty(), false, "NONE", true, false, false, 1.0F));
		get("quiet_shore", new StaticDimensionEffects(Optional.empty(), false, "NONE", true, false, false, 1.0F));

		// Post Effects
		get("hoary_crossroads", new StaticPostEffect(Fun.id("hoary_crossroads")));
		get("communal_corridors", new StaticPostEffect(Fun.id("communal_corridors")));
		get("yearning_canal", new StaticPostEffect(Fun.id("yearning_canal")));
		get("quiet_shore", new StaticPostEffect(Fun.id("quiet_shore")));

		// Worlds
		get("hoary_crossroads", new LimlibWorld(() -> new class_2874(OptionalLong.of(1200L), true, false, false, true, 1.0D, true, false, 0, 512, 512, class_6862.method_40092(class_7924.field_41254, Fun.id("hoary_crossroads")), Fun.id("hoary_crossroads"), 0.725F, new class_2874.class_7512(false, false, class_6016.field_29942, 0)), provider -> new class_5363(dimensionType(provider, "hoary_crossroads"), new HoaryCrossroadsChunkGenerator(biomeSource(provider, FunDimensions.HOARY_CROSSROADS_BIOME), HoaryCrossroadsChunkGenerator.createGroup(), 16, 16, 4, 0L))));
		get("communal_corridors", new LimlibWorld(() -> new class_2874(OptionalLong.of(23500L), true, false, false, true, 1.0D, true, false, 0, 256, 256, class_6862.method_40092(class_7924.field_41254, Fun.id("communal_corridors")), Fun.id("communal_corridors"), 0.075F, new class_2874.class_7512(false, false, class_6016.field_29942, 0)), provider -> new class_5363(dimensionType(provider, "communal_corridors"), new CommunalCorridorsChunkGenerator(biomeSource(provider, FunDimensions.COMMUNAL_CORRIDORS_BIOME), CommunalCorridorsChunkGenerator.createGroup(), 16, 16, 8, 0L))));
		get("yearning_canal", new LimlibWorld(() -> new class_2874(OptionalLong.of(1200L), true, false, false, true, 1.0D, true, false, 0, 1024, 1024, class_6862.method_40092(class_7924.field_41254, Fun.id("yearning_canal")), Fun.id("yearning_canal"), 1.0F, new class_2874.class_7512(false, false, class_6016.field_29942, 0)), provider -> new class_5363(dimensionType(provider, "yearning_canal"), new YearningCanalChunkGenerator(biomeSource(provider, FunDimensions.YEARNING_CANAL_BIOME), YearningCanalChunkGenerator.createGroup()))));
		get("quiet_shore", new LimlibWorld(() -> new class_2874(OptionalLong.of(4200L), false, false, false, true, 1.0D, false, false, 0, 192, 192, class_6862.method_40092(class_7924.field_41254, Fun.id("quiet_shore")), Fun.id("quiet_shore"), 0.0F, new class_2874.class_7512(false, false, class_6016.field_29942, 0)), provider -> new class_5363(dimensionType(provider, "quiet_shore"), new QuietShoreChunkGenerator(biomeSource(provider, FunDimensions.QUIET_SHORE_BIOME), 0L))));
		// Worlds are registered right away rather than in a hook, so every get call for a
		// LimlibWorld must come before this line; one added afterwards would sit in WORLDS
		// unregistered.
		WORLDS.forEach(pair -> LimlibWorld.LIMLIB_WORLD.method_10272(pair.getFirst(), pair.getSecond(), Lifecycle.stable()));

		// Sound Effects Hook
		LimlibRegistryHooks.hook(SoundEffects.SOUND_EFFECTS_KEY, (infoLookup, registryKey, registry) -> {
			// The callback reads SOUND_EFFECTS when the hook fires rather than when it is
			// installed, so it copies whatever the list holds at that moment.
			SOUND_EFFECTS.forEach(pair -> registry.method_10272(pair.getFirst(), pair.getSecond(), Lifecycle.stable()));
		});

		// Skybox Hook
		LimlibRegistryHooks.hook(Skybox.SKYBOX_KEY, (infoLookup, registryKey, registry) -> {
			// Same deferred copy as the sound hook, for the SKYBOXES list.
			SKYBOXES.forEach(pair -> registry.method_10272(pair.getFirst(), pair.getSecond(), Lifecycle.stable()));
		});

		// Dimension Effects Hook
		LimlibRegistryHooks.hook(DimensionEffects.DIMENSION_EFFECTS_KEY, (infoLookup, registryKey, registry) -> {
			// Same deferred copy, for the DIMENSION_EFFECTS list.
			DIMENSION_EFFECTS.forEach(pair -> registry.method_10272(pair.getFirst(), pair.getSecond(), Lifecycle.stable()));
		});

		// Post Effects Hook
		LimlibRegistryHooks.hook(PostEffect.POST_EFFECT_KEY, (infoLookup, registryKey, registry) -> {
			// Same deferred copy, for the POST_EFFECTS list.
			POST_EFFECTS.forEach(pair -> registry.method_10272(pair.getFirst(), pair.getSecond(), Lifecycle.stable()));
		});

		// Biomes
		LimlibRegistryHooks.hook(class_7924.field_41236, (infoLookup, registryKey, registry) -> {
			// Optional.get throws if infoLookup has no entry for this registry key, so both
			// lookups must be present before any biome is built.
			class_7871<class_6796> features = infoLookup.method_46623(class_7924.field_41245).get().comp_1131();
			class_7871<class_2922<?>> carvers = infoLookup.method_46623(class_7924.field_41238).get().comp_1131();
			// These four keys are the ones the world functions pass to biomeSource, so each must
			// be registered here or world creation fails in orElseThrow.
			registry.method_10272(FunDimensions.HOARY_CROSSROADS_BIOME, HoaryCrossroadsBiome.create(features, carvers), Lifecycle.stable());
			// Every biome receives the same features and carvers lookups; only the create method
			// differs.
			registry.method_10272(FunDimensions.COMMUNAL_CORRIDORS_BIOME, CommunalCorridorsBiome.create(features, carvers), Lifecycle.stable());
			registry.method_10272(FunDimensions.YEARNING_CANAL_BIOME, YearningCanalBiome.create(features, carvers), Lifecycle.stable());
			registry.method_10272(FunDimensions.QUIET_SHORE_BIOME, QuietShoreBiome.create(features, carvers), Lifecycle.stable());
		});

	}

	/**
	 * Resolves the dimension type whose key is Fun.id(id) in the provider's registry; the ids
	 * passed match the world names, so each world expects a dimension type registered under its
	 * own name.
	 */
	private static class_6880<class_2874> dimensionType(LimlibWorld.RegistryProvider provider, String id) {
		// orElseThrow makes a missing dimension type fail immediately with NoSuchElementException
		// instead of yielding a world with no type.
		return provider.get(class_7924.field_41241).method_46746(class_5321.method_29179(class_7924.field_41241, Fun.id(id))).orElseThrow();
	}

	/**
	 * Wraps a single biome entry in class_1992, so each dimension built here gets its biome source
	 * from exactly one biome.
	 */
	private static class_1992 biomeSource(LimlibWorld.RegistryProvider provider, class_5321<class_1959> biome) {
		// Throws NoSuchElementException if the biome key was not registered, for example if the
		// biome hook in registerHooks did not run first.
		return new class_1992(provider.get(class_7924.field_41236).method_46746(biome).orElseThrow());
	}

	/**
	 * Builds the key from LimlibWorld.LIMLIB_WORLD_KEY and the namespaced id, stores the pair in
	 * WORLDS and returns the world unchanged so a call can be used inline.
	 */
	private static <W extends LimlibWorld> W get(String id, W world) {
		WORLDS.add(Pair.of(class_5321.method_29179(LimlibWorld.LIMLIB_WORLD_KEY, Fun.id(id)), world));
		return world;
	}

	/**
	 * Same pattern for sound effects; the key is built against SOUND_EFFECTS_KEY, so it never
	 * collides with a world key sharing the same id.
	 */
	private static <S extends SoundEffects> S get(String id, S soundEffects) {
		SOUND_EFFECTS.add(Pair.of(class_5321.method_29179(SoundEffects.SOUND_EFFECTS_KEY, Fun.id(id)), soundEffects));
		return soundEffects;
	}

	/**
	 * Same pattern for skyboxes; EmptySkybox and TexturedSkybox both resolve here because each is
	 * passed as a Skybox subtype.
	 */
	private static <S extends Skybox> S get(String id, S skybox) {
		SKYBOXES.add(Pair.of(class_5321.method_29179(Skybox.SKYBOX_KEY, Fun.id(id)), skybox));
		return skybox;
	}

	/**
	 * Same pattern for dimension effects, keyed under DIMENSION_EFFECTS_KEY.
	 */
	private static <D extends DimensionEffects> D get(String id, D dimensionEffects) {
		DIMENSION_EFFECTS.add(Pair.of(class_5321.method_29179(DimensionEffects.DIMENSION_EFFECTS_KEY, Fun.id(id)), dimensionEffects));
		return dimensionEffects;
	}

	/**
	 * Same pattern for post effects, keyed under POST_EFFECT_KEY; nothing checks for a duplicate
	 * id, so two calls with one id add two pairs with equal keys.
	 */
	private static <P extends PostEffect> P get(String id, P postEffect) {
		POST_EFFECTS.add(Pair.of(class_5321.method_29179(PostEffect.POST_EFFECT_KEY, Fun.id(id)), postEffect));
		return postEffect;
	}

}
