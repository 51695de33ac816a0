// Stand-in for Minecraft's MappedRegistry, which also serves as Forge's IForgeRegistry: plain maps kept in order.
package net.minecraft.core;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class MappedRegistry<T> implements Registry<T>, IForgeRegistry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byKey = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    /**
     * No freezing here; the game's registry refuses new entries once it is frozen.
     */
    public T register(ResourceLocation id, T value) {
        if (byKey.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        byKey.put(id, value);
        byValue.put(value, id);
        return value;
    }

    @Override
    public T m_7745_(ResourceLocation id) { return byKey.get(id); }

    @Override
    public ResourceLocation m_7981_(T value) { return byValue.get(value); }

    @Override
    public ResourceLocation getKey(T value) { return byValue.get(value); }

    @Override
    public T getValue(ResourceLocation id) { return byKey.get(id); }

    /**
     * Keyed by ResourceLocation here, where Forge's getEntries keys entries by ResourceKey.
     */
    @Override
    public Set<Map.Entry<ResourceLocation, T>> getEntries() { return byKey.entrySet(); }

    public Collection<T> values() { return byKey.values(); }

    @Override
    public Iterator<T> iterator() { return byKey.values().iterator(); }
}
