// Stand-in for QSL's Event.
package org.quiltmc.qsl.base.api.event;

import java.util.ArrayList;
import java.util.List;

public class Event<T> {
	private final List<T> callbacks = new ArrayList<>();
	public void register(T callback) { callbacks.add(callback); }
	/**
	 * QSL exposes an invoker rather than this raw list.
	 */
	public List<T> callbacks() { return callbacks; }
}
