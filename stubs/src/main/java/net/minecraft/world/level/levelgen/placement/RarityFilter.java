// Stand-in for Minecraft's RarityFilter (places on average once every chance tries).
package net.minecraft.world.level.levelgen.placement;

public class RarityFilter extends PlacementModifier {
    private static final String TYPE = "minecraft:rarity_filter";
    private final int chance;

    private RarityFilter(int chance) {
        this.chance = chance;
    }

    public static RarityFilter m_191900_(int chance) {
        return new RarityFilter(chance);
    }
}
