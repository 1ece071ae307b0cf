// Stand-in for Cloth Config's ConfigEntryBuilder.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
	public BooleanToggleBuilder startBooleanToggle(Component name, boolean value) { return new BooleanToggleBuilder(); }

	public static class BooleanToggleBuilder {
		public BooleanToggleBuilder setDefaultValue(boolean defaultValue) { return this; }
		/**
		 * Drops the consumer; Cloth Config calls it on saving.
		 */
		public BooleanToggleBuilder setSaveConsumer(Consumer<Boolean> saveConsumer) { return this; }
		public Object build() { return this; }
	}
}
