// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.Map;
import net.minecraft.world.item.Items.Item;

public record ItemStack(Item item, int count, Map<String, String> components) {
	public static final ItemStack EMPTY = new ItemStack(null, 0, Map.of());

	public ItemStack(Item item) { this(item, 1, Map.of()); }
	public boolean isEmpty() { return item == null || count <= 0; }
	public ItemStack copy() { return new ItemStack(item, count, components); }
	public boolean is(Item item) { return !isEmpty() && this.item == item; }
	/**
	 * Throws on an empty stack, where the game gives false.
	 */
	public boolean nextDamageWillBreak() { return Integer.parseInt(components.getOrDefault("damage", "0")) + 1 >= item.maxDamage(); }
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.item == b.item && a.components.equals(b.components); }
	public String toString() { return isEmpty() ? "empty" : item.name() + components; }
}
