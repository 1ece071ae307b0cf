// Stand-in for Fabric API's ClientPlayConnectionEvents.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.minecraft.client.Minecraft;

public class ClientPlayConnectionEvents {
	public static final Event DISCONNECT = new Event();

	public interface Disconnect {
		/**
		 * Fabric types the handler as ClientPacketListener; here any object, even null.
		 */
		void onPlayDisconnect(Object handler, Minecraft client);
	}

	public static class Event {
		private final List<Disconnect> listeners = new ArrayList<>();
		public void register(Disconnect listener) { listeners.add(listener); }
		public Disconnect invoker() { return (handler, client) -> listeners.forEach(listener -> listener.onPlayDisconnect(handler, client)); }
	}
}
