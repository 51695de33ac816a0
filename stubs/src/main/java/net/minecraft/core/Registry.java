// Stand-in for Minecraft's Registry (lookup by key both ways, in registration order).
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    T m_7745_(ResourceLocation key);

    ResourceLocation m_7981_(T value);
}
