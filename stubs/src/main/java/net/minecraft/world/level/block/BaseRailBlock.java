// Stand-in for Minecraft's BaseRailBlock with Forge's rail hooks (pass: nothing; max speed 0.4).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Abstract here, as in Minecraft; getRailMaxSpeed gives 0.4 and onMinecartPass does nothing, as
 * Forge's defaults do.
 */
public abstract class BaseRailBlock extends Block {
    private final boolean isStraight;

    protected BaseRailBlock(boolean isStraight, Properties properties) {
        super(properties);
        this.isStraight = isStraight;
    }

    public void onMinecartPass(BlockState state, Level level, BlockPos pos, AbstractMinecart cart) {
    }

    public float getRailMaxSpeed(BlockState state, Level level, BlockPos pos, AbstractMinecart cart) { return 0.4F; }
}
