/*
 * Client entry point: it loads the saved on/off setting once at startup and clears any remembered
 * pre-swap chest item on disconnect, so a stale item is never swapped back in a later session.
 */
package dev.rune.autoelytra;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoElytraClient implements ClientModInitializer {
	public static final String MOD_ID = "autoelytra";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitializeClient() {
		// Load config on startup
		AutoElytraConfig.getInstance().load();

		// Reset swap state on disconnect
		ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> ElytraSwapState.reset());

		LOGGER.info("Auto Elytra loaded successfully!");
	}
}
