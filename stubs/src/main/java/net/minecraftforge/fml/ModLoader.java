// Stand-in for Forge's mod loader (FML): finds each mod of the classpath by its META-INF/mods.toml,
// constructs its @Mod class, registers its @Mod.EventBusSubscriber classes on the bus they name, then
// runs the loading stages: registry events, configs, common setup and (on a client) client setup.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.jar.JarFile;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /** Folders of the stand-in itself, which share the mod's output folder in this build. */
    private static final List<String> STAND_IN = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/", "mezz/", "example/");
    private static ModLoader instance;
    private final Dist dist;
    private final Path gameDir;
    private final List<Class<?>> modClasses = new ArrayList<>();
    private final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
    private final Map<String, Object> mods = new LinkedHashMap<>();

    private ModLoader(Dist dist, Path gameDir) {
        this.dist = dist;
        this.gameDir = gameDir;
    }

    public static ModLoader get() { return instance; }

    public Dist getDist() { return dist; }

    public List<Class<?>> modClasses() { return modClasses; }

    public Object getMod(String modId) { return mods.get(modId); }

    public void postEvent(Event event) { modBuses.values().forEach(bus -> bus.post(event)); }

    /** Loads every mod as the game does at start-up. */
    public static ModLoader load(Dist dist, Path gameDir) {
        ModLoader loader = construct(dist, gameDir);
        loader.fireRegistryEvents();
        loader.loadConfigs();
        loader.dispatch(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            Minecraft minecraft = Minecraft.m_91087_() != null ? Minecraft.m_91087_() : new Minecraft();
            loader.dispatch(new FMLClientSetupEvent());
            loader.postEvent(new RegisterParticleProvidersEvent(minecraft.f_91061_));
            loader.postEvent(new RegisterColorHandlersEvent.Item(minecraft.m_91298_()));
            loader.postEvent(new EntityRenderersEvent.RegisterLayerDefinitions());
        }
        return loader;
    }

    /** Forge's data run: the registries, then GatherDataEvent, then every added provider writes under output. */
    public static ModLoader runData(Path output) {
        ModLoader loader = construct(Dist.CLIENT, output);
        loader.fireRegistryEvents();
        DataGenerator generator = new DataGenerator(output);
        loader.postEvent(new GatherDataEvent(generator));
        generator.m_123917_();
        return loader;
    }

    private static ModLoader construct(Dist dist, Path gameDir) {
        if (instance != null) throw new IllegalStateException("The mods are already loaded");
        BuiltInRegistries.REGISTRY.size();
        ModLoader loader = instance = new ModLoader(dist, gameDir);
        try {
            for (URL modsToml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                List<Class<?>> classes = scan(modsToml);
                loader.modClasses.addAll(classes);
                UnmodifiableConfig toml;
                try (Reader r = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
                    toml = new TomlParser().parse(r);
                }
                for (Config mod : toml.<List<Config>>get("mods")) loader.constructMod(mod.get("modId"), classes);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read the mods", e);
        }
        return loader;
    }

    private void constructMod(String modId, List<Class<?>> classes) {
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
        IEventBus modBus = new EventBus();
        modBuses.put(modId, modBus);
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
        ModLoadingContext.get().activeModId = modId;
        try {
            mods.put(modId, modClass.getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct " + modClass, e);
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !subscriber.modid().isEmpty() && !subscriber.modid().equals(modId) || !List.of(subscriber.value()).contains(dist)) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
    }

    /** The mod's classes beside its mods.toml, in a folder or a jar. */
    private static List<Class<?>> scan(URL modsToml) throws IOException {
        List<String> names = new ArrayList<>();
        if (modsToml.getProtocol().equals("jar")) {
            String jar = modsToml.getPath().substring(5, modsToml.getPath().indexOf('!'));
            try (JarFile jf = new JarFile(Paths.get(java.net.URI.create("file:" + jar)).toFile())) {
                jf.stream().map(e -> e.getName()).forEach(names::add);
            }
        } else {
            Path root = Paths.get(java.net.URI.create(modsToml.toString())).getParent().getParent();
            try (var walk = Files.walk(root)) {
                walk.map(p -> root.relativize(p).toString().replace('\\', '/')).forEach(names::add);
            }
        }
        Collections.sort(names);
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (!name.endsWith(".class") || STAND_IN.stream().anyMatch(name::startsWith)) continue;
            try {
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
            } catch (ClassNotFoundException e) {
                throw new IOException(e);
            }
        }
        return classes;
    }

    private void fireRegistryEvents() {
        BuiltInRegistries.REGISTRY.values().forEach(registry -> postEvent(new RegisterEvent(registry.m_123023_(), registry)));
    }

    /** Reads config/<modid>-<type>.toml when it is there; a missing or out-of-range value keeps its default. */
    private void loadConfigs() {
        // Every config type, SERVER included, is read from config/ here, whereas Forge reads
        // SERVER configs from the world's serverconfig folder when a world loads; Forge also
        // writes a missing file filled with defaults, which this stub does not.
        for (ModConfig config : ModLoadingContext.get().configs) {
            Path file = gameDir.resolve("config").resolve(config.getFileName());
            UnmodifiableConfig values = null;
            if (Files.exists(file)) {
                try (Reader r = Files.newBufferedReader(file)) {
                    values = new TomlParser().parse(r);
                } catch (IOException e) {
                    throw new IllegalStateException("Could not read " + file, e);
                }
            }
            config.getSpec().acceptConfig(values);
            modBuses.get(config.getModId()).post(new ModConfigEvent.Loading(config));
        }
    }

    /**
     * Forge hands these setup events to the mods in parallel; here each mod bus gets the event in
     * turn on the calling thread, and the queued work runs after all of them.
     */
    private void dispatch(ParallelDispatchEvent event) {
        postEvent(event);
        event.runEnqueuedWork();
    }
}
