// Stand-in for Minecraft's Items and Item.
package net.minecraft.world.item;

public class Items {
	public static final Item ELYTRA = new Item("elytra", 432), DIAMOND_CHESTPLATE = new Item("diamond_chestplate", 528);

	public record Item(String name, int maxDamage) {}
}
