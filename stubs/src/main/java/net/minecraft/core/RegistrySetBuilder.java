// Stand-in for Minecraft's RegistrySetBuilder (an ordered list of registry bootstraps, run by the datapack provider).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<RegistryStub<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new RegistryStub<>(key, bootstrap));
        return this;
    }

    public List<RegistryStub<?>> entries() { return Collections.unmodifiableList(entries); }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void m_254851_(BootstapContext<T> context);
    }

    /**
     * Holds no Lifecycle, unlike Minecraft's RegistryStub, which records one with each bootstrap.
     */
    public record RegistryStub<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
    }
}
