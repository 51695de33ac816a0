// Stand-in for Minecraft's PoweredRailBlock: shape and powered flag (flat, unpowered by default).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.RailShape;

/**
 * Ignores its flag argument and sets no waterlogged value, unlike Minecraft.
 */
public class PoweredRailBlock extends BaseRailBlock {
    public static final EnumProperty<RailShape> f_55214_ = EnumProperty.m_61587_("shape", RailShape.class);
    public static final BooleanProperty f_55215_ = BooleanProperty.m_61465_("powered");

    protected PoweredRailBlock(Properties properties, boolean isPoweredRail) {
        super(true, properties);
        m_49959_(m_49966_().m_61124_(f_55214_, RailShape.NORTH_SOUTH).m_61124_(f_55215_, false));
    }
}
