// Stand-in for Forge's DatapackBuiltinEntriesProvider (runs the bootstraps in order, resolves references, writes the mods' entries as JSON).
package net.minecraftforge.common.data;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.ForgeRegistries;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    /**
     * The registries future is ignored, while Forge builds on it so that bootstrap lookups can
     * reach vanilla entries; here any key looked up must be registered by one of the builder's
     * bootstraps, or the run fails as unbound.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        // registry name -> entry name -> holder; shared by every bootstrap of this run
        Map<ResourceLocation, Map<ResourceLocation, Holder.Reference<?>>> holders = new LinkedHashMap<>();
        Map<ResourceLocation, List<Holder.Reference<?>>> registered = new LinkedHashMap<>();
        for (RegistrySetBuilder.RegistryStub<?> stub : builder.entries()) {
            registered.put(stub.key().location(), new ArrayList<>());
        }
        for (RegistrySetBuilder.RegistryStub<?> stub : builder.entries()) {
            bootstrap(stub, holders, registered.get(stub.key().location()));
        }
        registered.keySet().forEach(registry -> holders.getOrDefault(registry, Map.of()).values().forEach(holder -> {
            if (!holder.isBound()) throw new IllegalStateException("Unbound value in registry " + registry + ": " + holder.key().location());
        }));
        registered.forEach((registry, entries) -> {
            String dir = registry.m_135827_().equals("minecraft") ? registry.m_135815_() : registry.m_135827_() + "/" + registry.m_135815_();
            PackOutput.PathProvider paths = new PackOutput.PathProvider(output, PackOutput.Target.DATA_PACK, dir);
            for (Holder.Reference<?> holder : entries) {
                ResourceLocation id = holder.key().location();
                // Written by the reflective toJson below, where Forge encodes each entry with its
                // registry's codec, so the JSON follows field names and toJson's special cases
                // rather than the codec's format.
                if (modIds.contains(id.m_135827_())) DataProvider.m_253162_(cache, toJson(holder.m_203334_()), paths.m_245731_(id));
            }
        });
        return CompletableFuture.completedFuture(null);
    }

    private static <T> void bootstrap(RegistrySetBuilder.RegistryStub<T> stub,
                                      Map<ResourceLocation, Map<ResourceLocation, Holder.Reference<?>>> holders,
                                      List<Holder.Reference<?>> registered) {
        ResourceLocation registry = stub.key().location();
        stub.bootstrap().m_254851_(new BootstapContext<T>() {
            @Override
            public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                if (!key.registryName().equals(registry)) throw new IllegalArgumentException(key + " registered in " + registry);
                Holder.Reference<T> holder = holder(holders, key);
                holder.bind(value);
                registered.add(holder);
                return holder;
            }

            @Override
            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey) {
                return new HolderGetter<>() {
                    @Override
                    public Holder.Reference<S> m_255043_(ResourceKey<S> key) {
                        if (!key.registryName().equals(registryKey.location())) throw new IllegalArgumentException(key + " looked up in " + registryKey.location());
                        return holder(holders, key);
                    }

                    @Override
                    public HolderSet.Named<S> m_254956_(TagKey<S> tag) {
                        return new HolderSet.Named<>(tag);
                    }
                };
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> Holder.Reference<T> holder(Map<ResourceLocation, Map<ResourceLocation, Holder.Reference<?>>> holders, ResourceKey<T> key) {
        return (Holder.Reference<T>) holders.computeIfAbsent(key.registryName(), r -> new LinkedHashMap<>())
                .computeIfAbsent(key.location(), l -> new Holder.Reference<>(key));
    }

    /** Writes an entry plainly: ids for registry values, "#tag" for tags, and every field (snake_case) of other objects. */
    static JsonElement toJson(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof Number n) return new JsonPrimitive(n);
        if (value instanceof Boolean b) return new JsonPrimitive(b);
        if (value instanceof String || value instanceof ResourceLocation || value instanceof Feature<?>) return new JsonPrimitive(value.toString());
        if (value instanceof Enum<?> e) return new JsonPrimitive(e.name().toLowerCase(Locale.ROOT));
        if (value instanceof ResourceKey<?> key) return new JsonPrimitive(key.location().toString());
        if (value instanceof TagKey<?> tag) return new JsonPrimitive("#" + tag.f_203868_());
        if (value instanceof Holder.Reference<?> holder) return new JsonPrimitive(holder.key().location().toString());
        if (value instanceof HolderSet.Named<?> named) return toJson(named.key());
        if (value instanceof HolderSet.Direct<?> direct) return toJson(direct.contents());
        if (value instanceof Block block) return new JsonPrimitive(blockId(block));
        if (value instanceof BlockState state) {
            JsonObject json = new JsonObject();
            json.addProperty("Name", blockId(state.m_60734_()));
            return json;
        }
        if (value instanceof ConstantInt constant) return new JsonPrimitive(constant.value());
        if (value instanceof SimpleWeightedRandomList<?> list) return toJson(list.entries());
        if (value instanceof Collection<?> collection) {
            JsonArray array = new JsonArray();
            collection.forEach(element -> array.add(toJson(element)));
            return array;
        }
        if (value instanceof float[] floats) {
            JsonArray array = new JsonArray();
            for (float f : floats) array.add(f);
            return array;
        }
        JsonObject json = new JsonObject();
        if (value instanceof VerticalAnchor) {
            json.add(snake(value.getClass().getSimpleName()), fieldsOf(value).get("offset"));
            return json;
        }
        try {
            Field type = value.getClass().getDeclaredField("TYPE");
            type.setAccessible(true);
            // Takes the place of the codec's type key: a static TYPE field, such as the
            // add-features modifier's, becomes the "type" property.
            json.add("type", toJson(type.get(null)));
        } catch (NoSuchFieldException e) {
            // untyped object
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        fieldsOf(value).entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        return json;
    }

    private static JsonObject fieldsOf(Object value) {
        List<Class<?>> classes = new ArrayList<>();
        for (Class<?> c = value.getClass(); c != null && c != Object.class && c != Record.class; c = c.getSuperclass()) classes.add(0, c);
        JsonObject json = new JsonObject();
        for (Class<?> c : classes) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                field.setAccessible(true);
                try {
                    json.add(snake(field.getName()), toJson(field.get(value)));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return json;
    }

    private static String blockId(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        if (id == null) throw new IllegalStateException("Unregistered block in a registry entry: " + block);
        return id.toString();
    }

    private static String snake(String name) {
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
    }
}
