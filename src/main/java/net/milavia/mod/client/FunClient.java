package net.milavia.mod.client;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.milavia.mod.init.FunPaintings;
import net.minecraft.class_927;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;

public class FunClient implements ClientModInitializer {

	/**
	 * The mod's painting entity type needs a renderer registered here before the client can draw
	 * it.
	 */
	@Override
	public void onInitializeClient(ModContainer mod) {
		// A dimensional painting is drawn as the game draws any painting.
		EntityRendererRegistry.register(FunPaintings.DIMENSIONAL_PAINTING, class_927::new);
	}
}
