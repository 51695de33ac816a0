// Stand-in for Forge's IForgeRegistry (key lookups both ways).
package net.minecraftforge.registries;

import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> extends Iterable<T> {
    ResourceLocation getKey(T value);

    T getValue(ResourceLocation key);

    Set<Map.Entry<ResourceLocation, T>> getEntries();
}
