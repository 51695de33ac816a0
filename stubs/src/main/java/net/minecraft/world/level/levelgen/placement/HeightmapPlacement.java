// Stand-in for Minecraft's HeightmapPlacement (moves the position to a heightmap's top).
package net.minecraft.world.level.levelgen.placement;

public class HeightmapPlacement extends PlacementModifier {
    private static final String TYPE = "minecraft:heightmap";
    private final String heightmap;

    public HeightmapPlacement(String heightmap) {
        this.heightmap = heightmap;
    }
}
