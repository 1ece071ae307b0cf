// Example host, also the tests' host: starts the mod as Fabric would and ticks a player as the game does.
package dev.rune.autoelytra.example;

import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.loader.impl.LoaderStart;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.*;

public class Example {
	public static final ItemStack NAMED = new ItemStack(Items.DIAMOND_CHESTPLATE, 1, Map.of("custom_name", "Old Faithful"));
	public final Minecraft minecraft = new Minecraft();
	public final LocalPlayer player = new LocalPlayer(minecraft, new ClientLevel());

	/** Named chestplate on, elytra at 0 one use from breaking, at 1 usable (a craft slot reports 1 too), plain chestplate at 9. */
	public Example() {
		player.getInventory().setItem(38, NAMED);
		player.getInventory().setItem(0, new ItemStack(Items.ELYTRA, 1, Map.of("damage", "431")));
		player.getInventory().setItem(1, new ItemStack(Items.ELYTRA));
		player.getInventory().setItem(9, new ItemStack(Items.DIAMOND_CHESTPLATE));
	}

	public ItemStack item(int slot) { return player.getInventory().getItem(slot); }

	public String tick(boolean onGround, boolean jump) {
		player.onGround = onGround;
		minecraft.options.keyJump.down = jump;
		player.aiStep();
		return "gliding " + player.isFallFlying() + ", chest " + item(38) + ", slot 0 " + item(0) + ", slot 1 " + item(1) + ", slot 9 " + item(9);
	}

	public static void main(String[] args) throws Exception {
		LoaderStart.start();
		Example game = new Example();
		System.out.println("jump in mid-air: " + game.tick(false, true));
		System.out.println("landed: " + game.tick(true, false));
		System.out.println("jump in mid-air: " + game.tick(false, true));
		ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, game.minecraft);
		System.out.println("disconnected, landed: " + game.tick(true, false));
	}
}
