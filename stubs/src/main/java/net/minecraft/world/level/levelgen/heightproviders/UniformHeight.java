// Stand-in for Minecraft's UniformHeight (any height between two anchors).
package net.minecraft.world.level.levelgen.heightproviders;

import net.minecraft.world.level.levelgen.VerticalAnchor;

/**
 * Only keeps the two anchors; Minecraft's UniformHeight also samples a height between them.
 */
public class UniformHeight extends HeightProvider {
    private static final String TYPE = "minecraft:uniform";
    private final VerticalAnchor minInclusive;
    private final VerticalAnchor maxInclusive;

    public UniformHeight(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }
}
