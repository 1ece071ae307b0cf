// Stand-in for Fabric Loader's start and Mixin's service: sponge-mixin weaves the mixins of each fabric.mod.json.
package net.fabricmc.loader.impl;

import com.google.gson.Gson;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ClientModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class LoaderStart extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
	private static final ClassLoader LOADER = LoaderStart.class.getClassLoader();
	private static IMixinTransformer transformer;
	private final Map<IPropertyKey, Object> properties = new HashMap<>();

	record Mod(List<String> mixins, Map<String, List<String>> entrypoints) {}

	record Key(String name) implements IPropertyKey {}

	public static void start() throws Exception {
		MixinBootstrap.init();
		List<Mod> mods = new ArrayList<>();
		// Each mixins entry must be a config name string; Fabric also accepts objects naming a
		// config and an environment.
		for (var url : Collections.list(LOADER.getResources("fabric.mod.json"))) mods.add(new Gson().fromJson(new InputStreamReader(url.openStream()), Mod.class));
		mods.forEach(mod -> mod.mixins().forEach(Mixins::addConfiguration));
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		LoaderStart service = (LoaderStart) MixinService.getService();
		transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
		ByteBuddyAgent.install().addTransformer(service);
		// Only client entrypoints run, each as a plain class name; Fabric also runs main
		// entrypoints first and accepts adapters and method references.
		for (Mod mod : mods) {
			for (String name : mod.entrypoints().getOrDefault("client", List.of())) ((ClientModInitializer) Class.forName(name, true, LOADER).getConstructor().newInstance()).onInitializeClient();
		}
	}

	/**
	 * Classes are woven as the JVM loads them through this agent, unlike Fabric, which weaves
	 * inside its own class loader.
	 */
	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		return loader == null ? null : transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
	}

	public void wire(Phase phase, IConsumer<Phase> phaseConsumer) { phaseConsumer.accept(Phase.DEFAULT); }
	public String getName() { return "LoaderStart"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return null; } // no feature used here asks
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
	protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

	public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
		return node;
	}

	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
	public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
}
