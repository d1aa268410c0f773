// Stand-in for the dedicated server's start.
package net.minecraft.server;

import java.nio.file.Path;
import net.minecraft.*;

public class Main {
	public static void main(String[] args) {
		// Takes the root folder and seed positionally, whereas the real server parses named
		// options.
		MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "run"), args.length > 1 ? Long.parseLong(args[1]) : 1L);
		for (class_3218 world : server.method_3738()) {
			int top = world.method_8624(class_2902.class_2903.field_13202, 0, 0) - 1;
			System.out.println(world.method_27983().method_29177() + ": height " + world.method_31605() + ", top block at spawn "
					+ class_7923.field_41175.method_10221(world.method_8320(new class_2338(0, top, 0)).method_26204()) + " at y " + top);
		}
	}
}
