/*
 * Boots the loader once under target, then ticks a fresh Example per test through jumps and
 * landings, checking which item ends in chest slot 38 and where the displaced one went.
 */
package dev.rune.autoelytra;

import static dev.rune.autoelytra.example.Example.NAMED;
import static org.junit.jupiter.api.Assertions.*;

import dev.rune.autoelytra.example.Example;
import java.nio.file.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.loader.impl.LoaderStart;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class AutoElytraTest {
	static final Path CONFIG = Path.of("target/config/autoelytra.json");
	Example game = new Example();

	@BeforeAll
	static void start() throws Exception { // before anything loads LocalPlayer: no field or signature here names it
		System.setProperty("fabric.gameDir", "target");
		// Deleted first so this run's loader start writes the defaults that are checked below.
		Files.deleteIfExists(CONFIG);
		LoaderStart.start();
	}

	@BeforeEach
	void reset() {
		// Both are static, so otherwise one test's settings or remembered item would reach the
		// next.
		AutoElytraConfig.getInstance().setEnabled(true);
		ElytraSwapState.reset();
	}

	@Test
	void startWritesDefaultsAndOnlyJsonTrueEnables() throws Exception {
		assertEquals("{\n  \"enabled\": true\n}", Files.readString(CONFIG));
		Files.writeString(CONFIG, "{\"enabled\": \"true\"}");
		AutoElytraConfig.getInstance().load();
		assertFalse(AutoElytraConfig.getInstance().isEnabled());
	}

	@Test
	void jumpInMidAirEquipsTheElytraThenLandingSwapsBack() {
		game.tick(false, true);
		assertTrue(game.item(38).is(Items.ELYTRA) && game.player.isFallFlying());
		// Slot 0's elytra is skipped, since 431 damage + 1 reaches its 432 limit, so the usable
		// one at 1 is taken and the chestplate goes to slot 1.
		assertSame(NAMED, game.item(1));
		game.tick(true, false);
		assertSame(NAMED, game.item(38));
		assertTrue(game.item(1).is(Items.ELYTRA));
		game.player.getInventory().setItem(38, game.item(0)); // worn, one use from breaking too
		game.tick(false, true);
		// The worn elytra cannot glide, so this holds only if the usable one from slot 1 is
		// swapped on.
		assertTrue(game.player.isFallFlying());
	}

	@Test
	void noEquipForJumpPressedOnTheGroundOrWhileDisabled() {
		game.tick(true, true);
		// The key is still down from the ground tick, so no new press happens in mid-air.
		game.tick(false, true);
		AutoElytraConfig.getInstance().setEnabled(false);
		game.tick(false, false);
		game.tick(false, true);
		assertSame(NAMED, game.item(38));
	}

	@Test
	void elytraStaysWhenTheRememberedItemIsGoneOrForgotten() {
		game.tick(false, true);
		game.player.getInventory().setItem(1, ItemStack.EMPTY); // the plain chestplate at 9 is no match
		game.tick(true, false);
		assertTrue(game.item(38).is(Items.ELYTRA));
		game = new Example();
		game.tick(false, true);
		ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, game.minecraft);
		game.tick(true, false);
		assertTrue(game.item(38).is(Items.ELYTRA));
	}
}
