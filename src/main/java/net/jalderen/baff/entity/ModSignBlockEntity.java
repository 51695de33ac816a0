/*
 * Sign block entity bound to MOD_SIGN, built by that type's factory for the four standing and wall
 * sign blocks.
 */
package net.jalderen.baff.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ModSignBlockEntity extends SignBlockEntity {

    /**
     * Resolves MOD_SIGN at construction, so no instance can be made before that type is
     * registered.
     */
    public ModSignBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.MOD_SIGN.get(), pPos, pBlockState);
    }

    @Override
    public BlockEntityType<?> m_58903_() {
        return ModBlockEntities.MOD_SIGN.get();
    }
}
