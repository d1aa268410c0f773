// Stand-in for the Quilt loader.
package org.quiltmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;

public final class QuiltLoader {
	public static <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		try {
			String json = new String(QuiltLoader.class.getResourceAsStream("/quilt.mod.json").readAllBytes());
			// Reads one quilt.mod.json and one string entry per key, whereas Quilt gathers
			// entrypoints from every loaded mod.
			JsonElement entry = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("quilt_loader").getAsJsonObject("entrypoints").get(key);
			if (entry != null) {
				entrypoints.add(type.cast(Class.forName(entry.getAsString()).getConstructor().newInstance()));
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not load the " + key + " entrypoint", e);
		}
		return entrypoints;
	}
}
