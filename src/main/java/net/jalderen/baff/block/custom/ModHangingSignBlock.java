/*
 * Ceiling hanging sign block for a caller-supplied WoodType that overrides block entity creation
 * to return a ModHangingSignBlockEntity.
 */
package net.jalderen.baff.block.custom;

import net.jalderen.baff.entity.ModHangingSignBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModHangingSignBlock extends CeilingHangingSignBlock {
    public ModHangingSignBlock(BlockBehaviour.Properties pProperties, WoodType pType) {
        super(pProperties, pType);
    }

    /**
     * Builds a fresh entity bound to pPos and pState on each call. ModWallHangingSignBlock returns
     * the same type, so both hanging forms share one entity class.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new ModHangingSignBlockEntity(pPos, pState);
    }
}
