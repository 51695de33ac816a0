// Stand-in for Minecraft's BlockPredicateFilter (here only: the given block state would survive there).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.block.state.BlockState;

public class BlockPredicateFilter extends PlacementModifier {
    private static final String TYPE = "minecraft:block_predicate_filter";
    private final WouldSurvive predicate;

    public BlockPredicateFilter(BlockState state) {
        this.predicate = new WouldSurvive(state);
    }

    public record WouldSurvive(BlockState state) {
        private static final String TYPE = "minecraft:would_survive";
    }
}
