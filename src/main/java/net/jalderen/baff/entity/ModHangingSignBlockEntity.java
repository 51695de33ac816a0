/*
 * Hanging sign block entity bound to the mod's MOD_HANGING_SIGN type, created by that type's
 * factory for the four hanging sign blocks.
 */
package net.jalderen.baff.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ModHangingSignBlockEntity extends HangingSignBlockEntity {

    public ModHangingSignBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.MOD_HANGING_SIGN.get(), pPos, pBlockState);
    }

    /**
     * Returns the same registered type the constructor passes up, so the entity reports
     * MOD_HANGING_SIGN.
     */
    @Override
    public BlockEntityType<?> m_58903_() {
        return ModBlockEntities.MOD_HANGING_SIGN.get();
    }
}
