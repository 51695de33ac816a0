// Stand-in for Minecraft's HeightRangePlacement (picks the height from a height provider).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

public class HeightRangePlacement extends PlacementModifier {
    private static final String TYPE = "minecraft:height_range";
    private final HeightProvider height;

    public HeightRangePlacement(HeightProvider height) {
        this.height = height;
    }
}
