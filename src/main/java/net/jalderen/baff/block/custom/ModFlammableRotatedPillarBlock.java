/*
 * Rotated pillar block that reports itself as unable to burn or spread fire, and that turns into a
 * stripped counterpart when the item in the use context is an AxeItem. Four ModBlocks sources each
 * map to their stripped block with the f_55923_ value carried over; any other block defers to the
 * parent.
 */
package net.jalderen.baff.block.custom;

import net.jalderen.baff.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;

import org.jetbrains.annotations.Nullable;

public class ModFlammableRotatedPillarBlock extends RotatedPillarBlock {
    public ModFlammableRotatedPillarBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    // MAKE LOGS NON-FLAMMABLE
    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Together with the zero flammability and zero spread speed below, this keeps fire from
        // catching on or spreading through this block.
        return false;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }

    // Add stripping functionality
    @Override
    @Nullable
    public BlockState getToolModifiedState(BlockState state, UseOnContext context, ToolAction toolAction, boolean simulate) {
        // toolAction itself is not examined, so any AxeItem triggers the mapping, and simulate
        // does not change the result.
        if (context.m_43722_().m_41720_() instanceof AxeItem) {
            // The sources are checked in a fixed order, and a state that matches none of them
            // falls through to the parent call.
            if (state.m_60713_(ModBlocks.WHITE_LOG.get())) {
                // The stripped block's default state receives the original f_55923_ value, so that
                // property survives stripping instead of resetting to the default.
                return ModBlocks.STRIPPED_WHITE_LOG.get().m_49966_()
                        .m_61124_(f_55923_, state.m_61143_(f_55923_));
            }
            else if (state.m_60713_(ModBlocks.WHITE_WOOD.get())) {
                return ModBlocks.STRIPPED_WHITE_WOOD.get().m_49966_()
                        .m_61124_(f_55923_, state.m_61143_(f_55923_));
            }
            else if (state.m_60713_(ModBlocks.DARK_LOG.get())) {
                return ModBlocks.STRIPPED_DARK_LOG.get().m_49966_()
                        .m_61124_(f_55923_, state.m_61143_(f_55923_));
            }
            else if (state.m_60713_(ModBlocks.DARK_WOOD.get())) {
                return ModBlocks.STRIPPED_DARK_WOOD.get().m_49966_()
                        .m_61124_(f_55923_, state.m_61143_(f_55923_));
            }
        }
        // Reached for non-axe items and for blocks outside the four sources. The parent's answer,
        // possibly null as @Nullable allows, is returned unchanged.
        return super.getToolModifiedState(state, context, toolAction, simulate);
    }
}
