// Stand-in for Minecraft's OreConfiguration (what an ore vein replaces, with what, and how big).
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class OreConfiguration implements FeatureConfiguration {
    private final List<TargetBlockState> targets;
    private final int size;

    public OreConfiguration(RuleTest target, BlockState state, int size) {
        this.targets = List.of(new TargetBlockState(target, state));
        this.size = size;
    }

    public record TargetBlockState(RuleTest target, BlockState state) {
    }
}
