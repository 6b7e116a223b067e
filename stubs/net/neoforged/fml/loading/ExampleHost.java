// Stand-in for the mod loader: boots the mod as NeoForge would.
package net.neoforged.fml.loading;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ExampleHost {
	private static final List<ResourceKey<? extends Registry<?>>> REGISTRIES = List.of(Registries.SOUND_EVENT, Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM,
			Registries.PARTICLE_TYPE, Registries.CREATIVE_MODE_TAB);
	private static ExampleHost instance;
	/**
	 * Always the client side, so subscribers whose value lacks CLIENT are never registered.
	 */
	public final Dist dist = Dist.CLIENT;
	public final IEventBus modBus = BusBuilder.builder().build();
	public final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabContents = new LinkedHashMap<>();

	private ExampleHost() throws Exception {
		Path toml = Path.of(ExampleHost.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI());
		Path root = toml.getParent().getParent();
		// Only the first modId in the TOML is read, by regex, where the loader parses the file and
		// can load several mods.
		Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
		String modId = m.find() ? m.group(1) : null;
		Class<?> modClass = null;
		List<Class<?>> subscribers = new ArrayList<>();
		// Only classes under net/mcreator are scanned, where the loader scans the whole mod file
		// for annotations.
		try (Stream<Path> files = Files.walk(root.resolve("net/mcreator"))) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")).sorted()::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, ExampleHost.class.getClassLoader());
				if (c.isAnnotationPresent(Mod.class))
					modClass = c;
				EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
					subscribers.add(c);
			}
		}
		if (modClass == null || !modClass.getAnnotation(Mod.class).value().equals(modId))
			throw new IllegalStateException("No @Mod class for mod id " + modId + " of " + toml);
		for (Class<?> c : subscribers) {
			modBus.register(c);
			NeoForge.EVENT_BUS.register(c);
		}
		// Uses the first public constructor and passes the Dist for a Dist parameter and the mod
		// bus for any other, where the loader also accepts a ModContainer.
		java.lang.reflect.Constructor<?> constructor = modClass.getConstructors()[0];
		constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(t -> t == Dist.class ? dist : modBus).toArray());
		for (ResourceKey<? extends Registry<?>> key : REGISTRIES)
			modBus.post(new RegisterEvent(key));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterSpawnPlacementsEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		if (dist.isClient()) {
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			Minecraft.getInstance().getEntityRenderDispatcher().buildRenderers();
			modBus.post(new RegisterParticleProvidersEvent());
			modBus.post(new RegisterClientExtensionsEvent());
			modBus.post(new RegisterRenderStateModifiersEvent());
		}
		List<ResourceKey<CreativeModeTab>> keys = new ArrayList<>(List.of(CreativeModeTabs.COMBAT, CreativeModeTabs.INGREDIENTS, CreativeModeTabs.SPAWN_EGGS,
				CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.FUNCTIONAL_BLOCKS, CreativeModeTabs.FOOD_AND_DRINKS));
		Registry<CreativeModeTab> tabs = BuiltInRegistries.get(Registries.CREATIVE_MODE_TAB);
		tabs.keySet().forEach(id -> keys.add(0, ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
		for (ResourceKey<CreativeModeTab> key : keys) {
			CreativeModeTab tab = tabs.getValue(key.identifier());
			// A tab key with no registered tab gets an empty placeholder, and the tab's own
			// generator fills the event before mod listeners add to it.
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab == null ? CreativeModeTab.builder().build() : tab, key);
			event.getTab().generate(event);
			tabContents.put(key, modBus.post(event).getEntries());
		}
	}

	public static synchronized ExampleHost boot() {
		if (instance == null) {
			try {
				instance = new ExampleHost();
			} catch (Exception e) { throw new IllegalStateException("Mod loading failed", e); }
		}
		return instance;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void main(String[] args) {
		ExampleHost host = boot();
		for (ResourceKey<? extends Registry<?>> key : REGISTRIES) {
			Set<?> ids = BuiltInRegistries.get((ResourceKey) key).keySet();
			System.out.println(key.identifier() + " (" + ids.size() + "): " + ids);
		}
		Registry<Item> items = BuiltInRegistries.get(Registries.ITEM);
		host.tabContents.forEach((key, stacks) -> System.out.println("tab " + key.identifier() + " (" + stacks.size() + "): " + stacks.stream().map(s -> items.getKey(s.getItem())).toList()));
		Registry<EntityType<?>> types = BuiltInRegistries.get(Registries.ENTITY_TYPE);
		for (Identifier id : types.keySet())
			System.out.println("renderer " + id + ": " + Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(types.getValue(id)).getClass().getName());
	}
}
