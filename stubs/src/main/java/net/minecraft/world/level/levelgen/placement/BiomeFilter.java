// Stand-in for Minecraft's BiomeFilter (keeps positions whose biome has the feature).
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
    private static final String TYPE = "minecraft:biome";
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    public static BiomeFilter m_191561_() {
        return INSTANCE;
    }
}
