// Stand-in for Minecraft's AbstractTreeGrower: grows the configured feature its subclass names.
package net.minecraft.world.level.block.grower;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

    public boolean m_222000_(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        // Passes no flowers and assumes success; Minecraft checks for nearby flowers and the
        // placement result.
        ResourceKey<ConfiguredFeature<?, ?>> key = m_213888_(random, false);
        if (key == null) return false;
        level.placeFeature(key, pos);
        return true;
    }
}
