// Stand-in for Minecraft's Entity, LivingEntity, Player and AbstractClientPlayer.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractClientPlayer {
	private final Inventory inventory = new Inventory();
	public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);
	private final Abilities abilities = new Abilities();
	public final Set<Object> effects = new HashSet<>();
	public boolean onGround, inWater, fallFlying;

	/**
	 * Level and profile are dropped; the game's player keeps both.
	 */
	public AbstractClientPlayer(ClientLevel level, GameProfile profile) {}
	public Inventory getInventory() { return inventory; }
	public Abilities getAbilities() { return abilities; }
	public boolean onGround() { return onGround; }
	public boolean isInWater() { return inWater; }
	public boolean isFallFlying() { return fallFlying; }
	public boolean hasEffect(Object effect) { return effects.contains(effect); }

	public static class Abilities {
		public boolean flying;
	}

	public static class InventoryMenu {
		public final NonNullList<Slot> slots = new NonNullList<>();
		public final int containerId = 0;
		public ItemStack carried = ItemStack.EMPTY;

		InventoryMenu(Inventory inventory) {
			// The grid is a 41-slot Inventory here, not the game's four-slot crafting container.
			Inventory craftGrid = new Inventory(); // result: its own container
			for (int i = 0; i < 46; i++) slots.add(i < 5 ? new Slot(i == 0 ? new Inventory() : craftGrid, Math.max(i - 1, 0))
					: new Slot(inventory, i < 9 ? 44 - i : i < 36 ? i : i < 45 ? i - 36 : 40));
		}
	}
}
