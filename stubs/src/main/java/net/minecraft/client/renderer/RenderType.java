// Stand-in for Minecraft's RenderType (a name and a texture; one instance per texture, as the game caches them).
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class RenderType {
    private static final Map<ResourceLocation, RenderType> EYES = new HashMap<>();

    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static synchronized RenderType m_110488_(ResourceLocation texture) {
        return EYES.computeIfAbsent(texture, t -> new RenderType("eyes", t));
    }

    public String name() { return name; }

    public ResourceLocation texture() { return texture; }

    @Override
    public String toString() { return name + "[" + texture + "]"; }
}
