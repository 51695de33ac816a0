// Stand-in for Minecraft's BlockTags (the block tag keys the mod names; create() is Forge's addition).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public final class BlockTags {
    public static final TagKey<Block> f_144282_ = tag("mineable/pickaxe");
    public static final TagKey<Block> f_144284_ = tag("needs_diamond_tool");
    public static final TagKey<Block> f_13034_ = tag("rails");
    public static final TagKey<Block> f_13106_ = tag("logs");
    public static final TagKey<Block> f_13090_ = tag("planks");
    public static final TagKey<Block> f_13031_ = tag("slabs");
    public static final TagKey<Block> f_13093_ = tag("buttons");
    public static final TagKey<Block> f_13103_ = tag("doors");
    public static final TagKey<Block> f_13039_ = tag("fences");
    public static final TagKey<Block> f_13055_ = tag("fence_gates");
    public static final TagKey<Block> f_13032_ = tag("walls");

    private BlockTags() {
    }

    private static TagKey<Block> tag(String name) {
        return create(new ResourceLocation(name));
    }

    public static TagKey<Block> create(ResourceLocation name) {
        return TagKey.m_203882_(ForgeRegistries.BLOCKS.key(), name);
    }
}
