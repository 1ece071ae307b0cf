/*
 * Hooks the local player's per-tick aiStep to move an elytra into the chest slot when jump is
 * freshly pressed in mid-air, and to move the replaced chest item back once gliding stops. The
 * HEAD hook equips and records the old chest item in ElytraSwapState. The TAIL hook stores the
 * jump key for next tick's edge detection and restores. Swaps are sent as simulated inventory
 * clicks.
 */
package dev.rune.autoelytra.mixin;

import com.mojang.authlib.GameProfile;

import dev.rune.autoelytra.AutoElytraConfig;
import dev.rune.autoelytra.ElytraSwapState;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.NonNullList;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LocalPlayer.class)
public abstract class LocalPlayerMixin extends AbstractClientPlayer {

	@Shadow @Final protected Minecraft minecraft;

	/**
	 * Chest armor index in the Inventory container, not a menu slot index.
	 */
	@Unique private static final int CHEST_ARMOR_SLOT = 38;
	@Unique private boolean autoelytra$jumpWasDown = false;

	public LocalPlayerMixin(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	@Inject(method = "aiStep", at = @At("HEAD"))
	private void autoelytra$tryEquipElytra(CallbackInfo ci) {
		if (!AutoElytraConfig.getInstance().isEnabled()) return;

		boolean jumpIsDown = minecraft.options.keyJump.isDown();
		// True only on the first tick the key is down, because jumpWasDown is written at the end
		// of the previous tick.
		boolean jumpJustPressed = jumpIsDown && !autoelytra$jumpWasDown;

		if (!autoelytra$canStartFlying(jumpJustPressed)) return;

		Inventory inventory = this.getInventory();
		ItemStack chestItem = inventory.getItem(CHEST_ARMOR_SLOT);

		// Already wearing a usable elytra
		if (chestItem.is(Items.ELYTRA) && !chestItem.nextDamageWillBreak()) return;

		// Search inventory for elytra (including hotbar, but not armor slot)
		for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
			// Scans every container slot, including the other armor slots and offhand. The first
			// usable elytra found wins.
			if (slot == CHEST_ARMOR_SLOT) continue;

			ItemStack stack = inventory.getItem(slot);
			// Elytras whose next damage would break them are passed over.
			if (stack.is(Items.ELYTRA) && !stack.nextDamageWillBreak()) {
				// Save current chest item and swap elytra to chest
				ElytraSwapState.setPreviousChestItem(chestItem);
				autoelytra$swapSlots(CHEST_ARMOR_SLOT, slot);
				return;
			}
		}
	}

	@Inject(method = "aiStep", at = @At("TAIL"))
	private void autoelytra$unequipElytra(CallbackInfo ci) {
		// Recorded before any early return so edge detection stays correct while disabled.
		this.autoelytra$jumpWasDown = minecraft.options.keyJump.isDown();

		if (!AutoElytraConfig.getInstance().isEnabled()) {
			return;
		}

		if (!ElytraSwapState.hasPreviousChestItem()) {
			return;
		}

		if (this.isFallFlying()) {
			return;
		}

		Inventory inventory = this.getInventory();
		ItemStack chestItem = inventory.getItem(CHEST_ARMOR_SLOT);

		// Already unequipped or something else
		if (!chestItem.is(Items.ELYTRA)) {
			// The elytra left the chest some other way, so the pending restore is dropped without
			// a swap.
			ElytraSwapState.reset();
			return;
		}

		// Find the previous chest item and swap back
		for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
			if (slot == CHEST_ARMOR_SLOT) continue;

			// The first matching stack is swapped back; if none is found, the state is still
			// cleared.
			if (ElytraSwapState.matchesPreviousChestItem(inventory.getItem(slot))) {
				autoelytra$swapSlots(CHEST_ARMOR_SLOT, slot);
				break;
			}
		}

		ElytraSwapState.reset();
	}

	@Unique
	private boolean autoelytra$canStartFlying(boolean jumpJustPressed) {
		return jumpJustPressed
				&& !this.onGround()
				&& !this.isFallFlying()
				&& !this.isInWater()
				&& !this.hasEffect(MobEffects.LEVITATION)
				&& !this.getAbilities().flying;
	}

	@Unique
	private void autoelytra$swapSlots(int invSlotA, int invSlotB) {
		NonNullList<Slot> slots = this.inventoryMenu.slots;

		// Map container slots to menu slots (menu indices 0-4 are the crafting slots)
		int menuSlotA = -1;
		int menuSlotB = -1;

		// Starting at 5 skips crafting slots, whose own container indices 0–4 would otherwise
		// match low inventory slots; the loop stops once both are found.
		for (int i = 5; i < slots.size(); i++) {
			int containerSlot = slots.get(i).getContainerSlot();
			if (containerSlot == invSlotA) menuSlotA = i;
			if (containerSlot == invSlotB) menuSlotB = i;
			if (menuSlotA > -1 && menuSlotB > -1) break;
		}

		if (menuSlotA == -1 || menuSlotB == -1) return;

		var gameMode = this.minecraft.gameMode;
		if (gameMode == null) return;

		int containerId = this.inventoryMenu.containerId;

		// Pickup A, click B, click A — classic swap
		gameMode.handleContainerInput(containerId, menuSlotA, 0, ContainerInput.PICKUP, this);
		gameMode.handleContainerInput(containerId, menuSlotB, 0, ContainerInput.PICKUP, this);
		gameMode.handleContainerInput(containerId, menuSlotA, 0, ContainerInput.PICKUP, this);
	}
}
