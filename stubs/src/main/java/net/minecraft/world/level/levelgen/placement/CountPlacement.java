// Stand-in for Minecraft's CountPlacement (repeats the placement count times).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;

/**
 * Only keeps the count; Minecraft's CountPlacement also yields the position that many times.
 */
public class CountPlacement extends PlacementModifier {
    private static final String TYPE = "minecraft:count";
    private final IntProvider count;

    private CountPlacement(IntProvider count) {
        this.count = count;
    }

    public static CountPlacement m_191628_(int count) {
        return new CountPlacement(ConstantInt.m_146483_(count));
    }
}
