// Stand-in for Minecraft's SurfaceWaterDepthFilter (keeps positions under at most this much water).
package net.minecraft.world.level.levelgen.placement;

public class SurfaceWaterDepthFilter extends PlacementModifier {
    private static final String TYPE = "minecraft:surface_water_depth_filter";
    private final int maxWaterDepth;

    public SurfaceWaterDepthFilter(int maxWaterDepth) {
        this.maxWaterDepth = maxWaterDepth;
    }
}
