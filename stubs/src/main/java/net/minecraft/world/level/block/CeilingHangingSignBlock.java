// Stand-in for Minecraft's CeilingHangingSignBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Abstract here; Minecraft's is concrete.
 */
public abstract class CeilingHangingSignBlock extends SignBlock {
    public CeilingHangingSignBlock(Properties properties, WoodType type) {
        super(properties, type);
    }
}
