/*
 * Remembers, in one static slot used by the player mixin, which chest item an elytra replaced so
 * it can be found and restored later. Empty means no restore is pending.
 */
package dev.rune.autoelytra;

import net.minecraft.world.item.ItemStack;

public class ElytraSwapState {
	private static ItemStack previousChestItem = ItemStack.EMPTY;

	public static void setPreviousChestItem(ItemStack item) {
		previousChestItem = item.isEmpty() ? ItemStack.EMPTY : item.copy();
	}

	public static boolean hasPreviousChestItem() {
		return !previousChestItem.isEmpty();
	}

	public static boolean matchesPreviousChestItem(ItemStack stack) {
		if (previousChestItem.isEmpty() || stack.isEmpty()) {
			return false;
		}
		// Matches item and components but not stack count.
		return ItemStack.isSameItemSameComponents(stack, previousChestItem);
	}

	public static void reset() {
		previousChestItem = ItemStack.EMPTY;
	}
}
