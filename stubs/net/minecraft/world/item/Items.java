// Stand-in for Minecraft's Items and Item.
package net.minecraft.world.item;

public class Items {
	public static final Item ELYTRA = new Item("elytra"), DIAMOND_CHESTPLATE = new Item("diamond_chestplate");

	public record Item(String name) {}
}
