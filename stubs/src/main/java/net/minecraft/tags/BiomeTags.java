// Stand-in for Minecraft's BiomeTags (the biome tag keys the mod names).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
    public static final TagKey<Biome> f_207612_ = tag("is_nether");
    public static final TagKey<Biome> f_215818_ = tag("is_end");
    public static final TagKey<Biome> f_207611_ = tag("is_forest");
    public static final TagKey<Biome> f_207609_ = tag("is_taiga");

    private BiomeTags() {
    }

    private static TagKey<Biome> tag(String name) {
        return TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(name));
    }
}
