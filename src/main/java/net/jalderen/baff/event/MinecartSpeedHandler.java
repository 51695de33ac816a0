/*
 * At the end of each player tick, this handler scans the minecarts in a region around that player.
 * For a cart standing on the mod's akarium powered rail, with horizontal speed above 0.3 and an
 * ascending shape, it raises the vertical motion to at least 0.6 and keeps the other two
 * components. A cart inside the regions of two players is handled twice in one tick, but the max
 * step gives the same result the second time.
 */
package net.jalderen.baff.event;

import net.jalderen.baff.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.level.block.PoweredRailBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "baff")
public class MinecartSpeedHandler {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase passes, so each cart is boosted at most once per player per tick
        // rather than at both phases.
        if (event.phase != TickEvent.Phase.END) return;

        // boost fast minecarts up ascending akarium powered rails near each player
        event.player.m_9236_().m_6443_(AbstractMinecart.class,
                event.player.m_20191_().m_82400_(64),
                cart -> true
        ).forEach(cart -> {
            BlockPos pos = cart.m_20183_();
            BlockState state = cart.m_9236_().m_8055_(pos);

            if (state.m_60734_() == ModBlocks.AKARIUM_POWERED_RAIL.get()) {
                Vec3 motion = cart.m_20184_();
                // Only the two horizontal components enter the magnitude; for example, components
                // of 0.3 and 0.4 give 0.5, which clears the 0.3 threshold, while a cart moving at
                // 0.2 is left alone.
                double horizontalSpeed = Math.sqrt(motion.m_7096_() * motion.m_7096_() + motion.m_7094_() * motion.m_7094_());

                if (horizontalSpeed > 0.3) {
                    try {
                        // Any exception thrown while reading the shape lands in the empty catch,
                        // so that cart is skipped for this tick and the rest of the loop keeps
                        // running.
                        RailShape shape = state.m_61143_(PoweredRailBlock.f_55214_);
                        if (shape == RailShape.ASCENDING_NORTH ||
                                shape == RailShape.ASCENDING_SOUTH ||
                                shape == RailShape.ASCENDING_EAST ||
                                shape == RailShape.ASCENDING_WEST) {

                            // Max keeps a faster upward motion as it is; for example, 0.8 stays
                            // 0.8, while 0.1 or any negative value becomes 0.6.
                            double newY = Math.max(motion.m_7098_(), 0.6);
                            cart.m_20334_(motion.m_7096_(), newY, motion.m_7094_());
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }
}
