// Stand-in for Minecraft's InSquarePlacement (spreads the position over the chunk square).
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
    private static final String TYPE = "minecraft:in_square";
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();

    public static InSquarePlacement m_191715_() {
        return INSTANCE;
    }
}
