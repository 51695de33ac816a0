// Stand-in for Minecraft's CherryTrunkPlacer (branch count, length and start/end offsets).
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.util.valueproviders.UniformInt;

public class CherryTrunkPlacer extends TrunkPlacer {
    private static final String TYPE = "minecraft:cherry_trunk_placer";
    private final IntProvider branchCount;
    private final IntProvider branchHorizontalLength;
    private final UniformInt branchStartOffsetFromTop;
    private final IntProvider branchEndOffsetFromTop;

    /**
     * Unlike Minecraft's, accepts a branch start offset range under two values and places no
     * trunk.
     */
    public CherryTrunkPlacer(int baseHeight, int heightRandA, int heightRandB, IntProvider branchCount,
                             IntProvider branchHorizontalLength, UniformInt branchStartOffsetFromTop, IntProvider branchEndOffsetFromTop) {
        super(baseHeight, heightRandA, heightRandB);
        this.branchCount = branchCount;
        this.branchHorizontalLength = branchHorizontalLength;
        this.branchStartOffsetFromTop = branchStartOffsetFromTop;
        this.branchEndOffsetFromTop = branchEndOffsetFromTop;
    }
}
