// Stand-in for Minecraft's LocalPlayer: aiStep glides on jump in mid-air with a usable elytra on, until landing.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.item.*;

public class LocalPlayer extends AbstractClientPlayer {
	protected final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, ClientLevel level) {
		super(level, null);
		this.minecraft = minecraft;
	}

	public void aiStep() {
		ItemStack chest = getInventory().getItem(38);
		fallFlying = !onGround && chest.is(Items.ELYTRA) && !chest.nextDamageWillBreak() && (fallFlying || minecraft.options.keyJump.isDown());
	}
}
