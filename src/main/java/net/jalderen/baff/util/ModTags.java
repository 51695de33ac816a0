/*
 * Declares the block tag baff:needs_akarium_tool through the private tag helper; ModToolTiers
 * passes this tag to its tier.
 */
package net.jalderen.baff.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static final TagKey<Block> NEEDS_AKARIUM_TOOL = tag("needs_akarium_tool");

    private static TagKey<Block> tag(String name) {
        return BlockTags.create(new ResourceLocation("baff", name));
    }
}
