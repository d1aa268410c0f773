// Stand-in for Minecraft's PlayerManager.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import org.quiltmc.qsl.networking.api.ServerPlayConnectionEvents;

/**
 * Stores packets per dimension rather than sending; connecting only spawns and fires join.
 */
public class class_3324 {
	public final Map<class_5321<class_1937>, List<class_2596<?>>> sent = new HashMap<>();
	private final MinecraftServer server;
	public class_3324(MinecraftServer server) { this.server = server; }
	public void method_14589(class_2596<?> packet, class_5321<class_1937> dimension) { sent.computeIfAbsent(dimension, key -> new ArrayList<>()).add(packet); }

	public void method_14570(class_3222 player) {
		player.method_37908().method_8649(player);
		ServerPlayConnectionEvents.JOIN.callbacks().forEach(callback -> callback.onPlayReady(new class_3244(player), null, server));
	}
}
