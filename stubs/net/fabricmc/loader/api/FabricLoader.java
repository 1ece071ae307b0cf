// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() { return INSTANCE; }

	/** config in the game directory: the working directory, or the fabric.gameDir property. */
	public Path getConfigDir() { return Path.of(System.getProperty("fabric.gameDir", ""), "config"); }
}
