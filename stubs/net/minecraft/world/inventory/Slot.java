// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public record Slot(Inventory container, int slot) {
	public int getContainerSlot() { return slot; }
	public ItemStack getItem() { return container.getItem(slot); }
	/**
	 * Skips the game's setChanged call.
	 */
	public void set(ItemStack stack) { container.setItem(slot, stack); }
}
