/*
 * Standing sign block for a caller-supplied WoodType that overrides block entity creation to
 * return a ModSignBlockEntity.
 */
package net.jalderen.baff.block.custom;

import net.jalderen.baff.entity.ModSignBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModStandingSignBlock extends StandingSignBlock {
    public ModStandingSignBlock(BlockBehaviour.Properties pProperties, WoodType pType) {
        super(pProperties, pType);
    }

    /**
     * Builds a fresh entity for pPos and pState on each call. ModWallSignBlock returns the same
     * type, so both plain sign forms use one entity class.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new ModSignBlockEntity(pPos, pState);
    }
}
