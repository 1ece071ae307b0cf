/*
 * Holds the single on/off setting for automatic elytra swapping as one shared instance and keeps
 * it as pretty-printed JSON in the Fabric config directory. load reads the file, or creates it
 * from the current values if it is absent; save writes the current value back.
 */
package dev.rune.autoelytra;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public class AutoElytraConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final AutoElytraConfig INSTANCE = new AutoElytraConfig();

	private boolean enabled = true;

	private AutoElytraConfig() {}

	public static AutoElytraConfig getInstance() {
		return INSTANCE;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void load() {
		Path configFile = getConfigFile();
		// A missing file is written out with the default value rather than read.
		if (!Files.exists(configFile)) {
			save();
			return;
		}
		try {
			String data = Files.readString(configFile);
			Map<?, ?> map = GSON.fromJson(data, Map.class);
			if (map != null && map.containsKey("enabled")) {
				// Only a JSON boolean true enables the feature; a string such as "true" reads as
				// false, and a missing key keeps the current value.
				this.enabled = Boolean.TRUE.equals(map.get("enabled"));
			}
		} catch (Exception e) {
			AutoElytraClient.LOGGER.warn("Failed to load config, using defaults.", e);
		}
	}

	public void save() {
		try {
			Path configFile = getConfigFile();
			Files.createDirectories(configFile.getParent());
			// Failures are logged and not rethrown, so the in-memory value stays in effect.
			Files.writeString(configFile, GSON.toJson(Map.of("enabled", enabled)));
		} catch (IOException e) {
			AutoElytraClient.LOGGER.error("Failed to save config.", e);
		}
	}

	private static Path getConfigFile() {
		return FabricLoader.getInstance().getConfigDir().resolve("autoelytra.json");
	}
}
