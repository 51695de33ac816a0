// Stand-in for Forge's mod loader: finds the mod through META-INF/mods.toml, builds it, fires the loading events, applies its mixins.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipe;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInLoader {
    /** The registries in the order the game fires their RegisterEvent. */
    private static final List<String> REGISTRY_ORDER = List.of("mob_effect", "block", "enchantment", "entity_type", "item",
            "potion", "block_entity_type", "cat_variant", "creative_mode_tab");
    private static final List<String> STAND_IN_PACKAGES = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/");

    private record Injector(String target, String method, String at, String mixinClass, String handler, String desc) {}

    private static final List<Injector> injectors = new ArrayList<>();
    private static final List<String> output = new ArrayList<>();
    private static final Map<ResourceLocation, List<ItemStack>> tabContents = new LinkedHashMap<>();
    private static String modId;
    private static IEventBus modBus;
    private static MinecraftServer server;
    private static EntityRenderDispatcher renderDispatcher;

    private StandInLoader() {
    }

    public static void main(String[] args) throws IOException {
        if (args.length == 0 || !List.of("client", "server", "data").contains(args[0]) || (args[0].equals("data") && args.length < 2)) {
            System.err.println("usage: StandInLoader client | server | data <outdir>");
            System.exit(2);
        }
        load(args[0], args.length > 1 ? Path.of(args[1]) : null);
    }

    /** Loads the mod once per JVM, as the game would in the given mode, and returns what it printed. */
    public static synchronized List<String> load(String mode, Path dataOut) throws IOException {
        // Only one mod loads, and only once per JVM; Forge's loader loads every mod it finds.
        if (modBus != null) throw new IllegalStateException("The mod is already loaded in this JVM");
        Dist dist = mode.equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        ClassLoader loader = StandInLoader.class.getClassLoader();

        URL toml = loader.getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        String tomlText;
        try (InputStream in = toml.openStream()) {
            tomlText = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only the first modId line is read, by a regular expression rather than a TOML parser, so
        // a mods.toml that lists several mods loads just the first one.
        Matcher m = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(tomlText);
        if (!m.find()) throw new IllegalStateException("mods.toml names no modId");
        modId = m.group(1);
        String root = toml.toString().substring(0, toml.toString().length() - "META-INF/mods.toml".length());

        List<Class<?>> classes = scan(root, loader);
        applyMixins(loader, dist);

        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)
                && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
        modBus = new EventBus();
        FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(modBus));
        try {
            modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + modClass.getName(), e.getCause() != null ? e.getCause() : e);
        }
        print("loaded mod " + modId + " (" + modClass.getName() + ") as " + mode);

        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId)) || !Arrays.asList(sub.value()).contains(dist)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            print("subscriber " + c.getName() + " on the " + sub.bus() + " bus");
        }

        // RegisterEvent goes out for just these nine registries, whereas Forge fires one for every
        // registry.
        for (String name : REGISTRY_ORDER) {
            modBus.post(new RegisterEvent(ResourceKey.m_135788_(new ResourceLocation(name))));
        }
        printRegistries();

        if (mode.equals("data")) {
            DataGenerator generator = new DataGenerator(dataOut);
            modBus.post(new GatherDataEvent(generator));
            for (Path p : generator.run()) print("wrote " + dataOut.relativize(p).toString().replace('\\', '/'));
            return List.copyOf(output);
        }

        FMLCommonSetupEvent common = new FMLCommonSetupEvent();
        modBus.post(common);
        common.runEnqueuedWork();
        for (BrewingRecipe r : BrewingRecipeRegistry.getRecipes()) {
            print("brewing " + describe(r.getInput().m_43908_()[0]) + " + " + describe(r.getIngredient().m_43908_()[0]) + " -> " + describe(r.getOutput()));
        }

        if (dist == Dist.CLIENT) {
            FMLClientSetupEvent client = new FMLClientSetupEvent();
            modBus.post(client);
            client.runEnqueuedWork();
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            renderDispatcher = new EntityRenderDispatcher();
            renderDispatcher.m_6213_();
            renderDispatcher.describe().forEach(StandInLoader::print);
        }

        buildCreativeTabs();

        if (dist == Dist.DEDICATED_SERVER) {
            server = new MinecraftServer();
            // Only ServerStartingEvent is posted; Forge also posts ServerAboutToStartEvent before
            // it and ServerStartedEvent after it.
            MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
            print("server started");
        }
        return List.copyOf(output);
    }

    public static IEventBus modBus() { return modBus; }

    public static EntityRenderDispatcher renderDispatcher() { return renderDispatcher; }

    public static Map<ResourceLocation, List<ItemStack>> tabContents() { return tabContents; }

    private static void print(String line) {
        output.add(line);
        System.out.println(line);
    }

    private static String describe(ItemStack stack) {
        String id = String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
        return PotionUtils.m_43579_(stack) == null ? id : id + "{Potion:" + ForgeRegistries.POTIONS.getKey(PotionUtils.m_43579_(stack)) + "}";
    }

    private static List<Class<?>> scan(String root, ClassLoader loader) throws IOException {
        List<String> names = new ArrayList<>();
        URI uri = URI.create(root);
        if (root.startsWith("jar:")) {
            try (FileSystem fs = FileSystems.newFileSystem(URI.create(root.substring(0, root.indexOf("!/"))), Collections.emptyMap())) {
                collect(fs.getPath("/"), names);
            }
        } else {
            collect(Path.of(uri), names);
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String n : names) {
            try {
                classes.add(Class.forName(n, false, loader));
            } catch (ClassNotFoundException | LinkageError e) {
                throw new IllegalStateException("Cannot load scanned class " + n, e);
            }
        }
        return classes;
    }

    private static void collect(Path base, List<String> names) throws IOException {
        try (Stream<Path> files = Files.walk(base)) {
            files.map(p -> base.relativize(p).toString().replace('\\', '/'))
                    .filter(p -> p.endsWith(".class") && STAND_IN_PACKAGES.stream().noneMatch(p::startsWith))
                    .sorted()
                    .forEach(p -> names.add(p.substring(0, p.length() - 6).replace('/', '.')));
        }
    }

    /** Reads the mod's mixin config and records each @Inject handler against its target (annotations read with ASM). */
    private static void applyMixins(ClassLoader loader, Dist dist) throws IOException {
        URL config = loader.getResource(modId + ".mixins.json");
        if (config == null) return;
        JsonObject json;
        try (InputStream in = config.openStream()) {
            json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        String pkg = json.get("package").getAsString();
        List<String> mixins = new ArrayList<>();
        for (String section : dist == Dist.CLIENT ? List.of("mixins", "client") : List.of("mixins", "server")) {
            JsonArray arr = json.getAsJsonArray(section);
            if (arr != null) arr.forEach(e -> mixins.add(pkg + "." + e.getAsString()));
        }
        for (String mixin : mixins) {
            ClassNode node = new ClassNode();
            try (InputStream in = loader.getResourceAsStream(mixin.replace('.', '/') + ".class")) {
                if (in == null) throw new IllegalStateException("Mixin class not found: " + mixin);
                new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
            }
            AnnotationNode mixinAnn = find(node.visibleAnnotations, node.invisibleAnnotations, "Lorg/spongepowered/asm/mixin/Mixin;");
            if (mixinAnn == null) throw new IllegalStateException(mixin + " has no @Mixin");
            List<?> targets = (List<?>) value(mixinAnn, "value");
            for (MethodNode method : node.methods) {
                AnnotationNode inject = find(method.visibleAnnotations, method.invisibleAnnotations, "Lorg/spongepowered/asm/mixin/injection/Inject;");
                if (inject == null) continue;
                for (Object t : targets) {
                    for (Object targetMethod : (List<?>) value(inject, "method")) {
                        // Only @Inject is read, and each target class, method string and at value
                        // gets its own record; Redirect, ModifyArg, Overwrite and the other Mixin
                        // annotations are ignored.
                        for (Object at : (List<?>) value(inject, "at")) {
                            injectors.add(new Injector(((Type) t).getClassName(), (String) targetMethod,
                                    (String) value((AnnotationNode) at, "value"), mixin, method.name, method.desc));
                        }
                    }
                }
            }
            print("mixin " + mixin + " applied to " + targets.stream().map(t -> ((Type) t).getClassName()).toList());
        }
    }

    private static AnnotationNode find(List<AnnotationNode> visible, List<AnnotationNode> invisible, String desc) {
        for (List<AnnotationNode> list : Arrays.asList(visible, invisible)) {
            if (list == null) continue;
            for (AnnotationNode a : list) if (a.desc.equals(desc)) return a;
        }
        return null;
    }

    private static Object value(AnnotationNode a, String name) {
        for (int i = 0; a.values != null && i < a.values.size(); i += 2) {
            if (a.values.get(i).equals(name)) return a.values.get(i + 1);
        }
        return null;
    }

    /** Called by a stand-in target method at an injection point: runs each handler the applied mixins put there. */
    public static void runInjectors(Class<?> target, String method, String at, Object self, Object... args) {
        for (Injector inj : injectors) {
            // Targets match by exact strings, so a method given with a descriptor or wildcard, as
            // Mixin allows, never matches a call here.
            if (!inj.target().equals(target.getName()) || !inj.method().equals(method) || !inj.at().equals(at)) continue;
            try {
                Class<?> mixinClass = Class.forName(inj.mixinClass(), true, target.getClassLoader());
                Type[] params = Type.getArgumentTypes(inj.desc());
                Class<?>[] types = new Class<?>[params.length];
                for (int i = 0; i < params.length; i++) types[i] = Class.forName(params[i].getClassName(), false, target.getClassLoader());
                Method handler = mixinClass.getDeclaredMethod(inj.handler(), types);
                handler.setAccessible(true);
                var ctor = mixinClass.getDeclaredConstructor();
                ctor.setAccessible(true);
                // The CallbackInfo is never cancellable, and the handler runs on a new instance of
                // the mixin class, or statically, without self; under Mixin the handler is merged
                // into the target and runs as that object.
                Object[] callArgs = Arrays.copyOf(args, args.length + 1);
                callArgs[args.length] = new CallbackInfo(method, false);
                handler.invoke(Modifier.isStatic(handler.getModifiers()) ? null : ctor.newInstance(), callArgs);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Injector " + inj + " failed", e.getCause() != null ? e.getCause() : e);
            }
        }
    }

    private static void printRegistries() {
        for (String name : REGISTRY_ORDER) {
            MappedRegistry<Object> registry = BuiltInRegistries.registry(ResourceKey.<Object>m_135788_(new ResourceLocation(name)));
            List<String> ids = registry.getEntries().stream().map(e -> e.getKey()).filter(k -> k.m_135827_().equals(modId)).map(ResourceLocation::toString).toList();
            print("registry " + name + ": " + ids.size() + " " + modId + " entries " + ids);
        }
    }

    private static void buildCreativeTabs() {
        List<ResourceKey<CreativeModeTab>> keys = new ArrayList<>();
        for (Field f : CreativeModeTabs.class.getFields()) {
            try {
                if (f.get(null) instanceof ResourceKey<?> k) keys.add(ResourceKey.m_135785_(Registries.f_279569_, k.location()));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        MappedRegistry<CreativeModeTab> tabs = BuiltInRegistries.registry(Registries.f_279569_);
        tabs.getEntries().forEach(e -> keys.add(ResourceKey.m_135785_(Registries.f_279569_, e.getKey())));
        // Tabs are filled once, with fixed display parameters; the game rebuilds them when those
        // parameters change.
        for (ResourceKey<CreativeModeTab> key : keys) {
            CreativeModeTab tab = tabs.getValue(key.location());
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab, key);
            if (tab != null) tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(false), event);
            modBus.post(event);
            List<ItemStack> mine = event.getEntries().stream()
                    .filter(s -> modId.equals(ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135827_())).toList();
            tabContents.put(key.location(), mine);
            if (!mine.isEmpty()) {
                print("tab " + key.location() + ": " + mine.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).toString()).toList());
            }
        }
    }
}
