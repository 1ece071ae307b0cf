/*
 * Builds a Cloth Config screen with one boolean toggle bound to the shared config. When the user
 * saves, the toggle's save consumer updates the setting and the saving runnable writes it to disk.
 */
package dev.rune.autoelytra;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class AutoElytraConfigScreen {
	public static Screen create(Screen parent) {
		AutoElytraConfig config = AutoElytraConfig.getInstance();

		ConfigBuilder builder = ConfigBuilder.create()
			.setParentScreen(parent)
			.setTitle(Component.translatable("title.autoelytra.config"))
			.setSavingRunnable(config::save);

		ConfigCategory general = builder.getOrCreateCategory(
			Component.translatable("category.autoelytra.general")
		);

		ConfigEntryBuilder entryBuilder = builder.entryBuilder();

		// Starts from the current value, so reopening the screen shows the saved state; the reset
		// button restores true.
		general.addEntry(entryBuilder.startBooleanToggle(
			Component.translatable("option.autoelytra.enabled"),
			config.isEnabled()
		)
			.setDefaultValue(true)
			.setSaveConsumer(config::setEnabled)
			.build());

		return builder.build();
	}
}
