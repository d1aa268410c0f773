// Stand-in for QSL's ServerPlayConnectionEvents.
package org.quiltmc.qsl.networking.api;

import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;
import org.quiltmc.qsl.base.api.event.Event;

public final class ServerPlayConnectionEvents {
	/**
	 * Only JOIN exists here, whereas QSL also has INIT and DISCONNECT.
	 */
	public static final Event<Join> JOIN = new Event<>();

	public interface Join {
		void onPlayReady(class_3244 handler, PacketSender sender, MinecraftServer server);
	}
}
