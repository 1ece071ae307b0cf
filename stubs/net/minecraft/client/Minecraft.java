// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

public class Minecraft {
	public final Options options = new Options();
	public MultiPlayerGameMode gameMode = new MultiPlayerGameMode();

	public static class Options {
		public final KeyMapping keyJump = new KeyMapping();
	}

	public static class KeyMapping {
		public boolean down;
		public boolean isDown() { return down; }
	}

	public static class MultiPlayerGameMode {
		public void handleContainerInput(int containerId, int slotId, int button, ContainerInput input, AbstractClientPlayer player) {
			AbstractClientPlayer.InventoryMenu menu = player.inventoryMenu;
			// Only player-menu pickups act, as a plain swap; the game merges stacks and tells the
			// server.
			if (containerId != menu.containerId || input != ContainerInput.PICKUP) return;
			ItemStack carried = menu.carried;
			menu.carried = menu.slots.get(slotId).getItem();
			menu.slots.get(slotId).set(carried);
		}
	}
}
