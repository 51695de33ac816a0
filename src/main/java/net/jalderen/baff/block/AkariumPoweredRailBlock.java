/*
 * Powered rail that, while the state property f_55215_ is true, scales a passing minecart's
 * horizontal velocity by SPEED_MULTIPLIER after the normal powered-rail handling. It reports a
 * fixed maximum rail speed.
 */
package net.jalderen.baff.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.PoweredRailBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class AkariumPoweredRailBlock extends PoweredRailBlock {

    // Speed multiplier for Akarium rails
    private static final double SPEED_MULTIPLIER = 2.5;

    public AkariumPoweredRailBlock(BlockBehaviour.Properties properties) {
        super(properties, true);
    }

    /**
     * super runs first, so the boost multiplies whatever velocity it leaves. For example, deltaX
     * 0.4 and deltaZ -0.2 become 1.0 and -0.5 while deltaY is unchanged, and each later pass
     * multiplies again.
     */
    @Override
    public void onMinecartPass(BlockState state, Level level, BlockPos pos, AbstractMinecart cart) {
        // Call the default powered rail behavior first
        super.onMinecartPass(state, level, pos, cart);

        // If the rail is powered
        if (state.m_61143_(f_55215_)) {
            // Boost the cart's momentum
            double deltaX = cart.m_20184_().m_7096_();
            double deltaY = cart.m_20184_().m_7098_();
            double deltaZ = cart.m_20184_().m_7094_();

            // Apply speed boost while maintaining direction
            cart.m_20334_(
                    deltaX * SPEED_MULTIPLIER,
                    deltaY,
                    deltaZ * SPEED_MULTIPLIER
            );
        }
    }

    @Override
    public float getRailMaxSpeed(BlockState state, Level level, BlockPos pos, AbstractMinecart cart) {
        // The same cap is returned for every state, position and cart.
        return 1.0f;
    }
}
