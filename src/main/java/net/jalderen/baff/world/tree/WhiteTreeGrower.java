/*
 * Mirrors the dark grower exactly, differing only in returning
 * ModConfiguredFeatures.WHITE_TREE_KEY from the overridden AbstractTreeGrower method.
 */
package net.jalderen.baff.world.tree;

import net.jalderen.baff.world.ModConfiguredFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class WhiteTreeGrower extends AbstractTreeGrower {
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource pRandom, boolean pHasFlowers) {
        // Neither argument affects the result; each call returns WHITE_TREE_KEY, so random rolls
        // and nearby flowers never change which feature is chosen.
        return ModConfiguredFeatures.WHITE_TREE_KEY;
    }
}
