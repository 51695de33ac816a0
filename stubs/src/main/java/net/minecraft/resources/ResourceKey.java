// Stand-in for Minecraft's ResourceKey (a registry's name plus an entry's name), interned as the game's are.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;

/**
 * Unlike the game's ResourceKey, which has a private constructor, this record has a public one,
 * and a key built with it is not the interned instance.
 */
public record ResourceKey<T>(ResourceLocation registryName, ResourceLocation location) {
    private static final Map<ResourceKey<?>, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> intern(ResourceLocation registryName, ResourceLocation location) {
        ResourceKey<T> key = new ResourceKey<>(registryName, location);
        return (ResourceKey<T>) VALUES.computeIfAbsent(key, k -> k);
    }

    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return intern(registry.location(), location);
    }

    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) {
        return intern(new ResourceLocation("root"), location);
    }

    public ResourceLocation m_135782_() { return location; }

    @Override
    public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }
}
