// Stand-in for Minecraft's SignItem.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/**
 * Passes no attachment direction, unlike the game's.
 */
public class SignItem extends StandingAndWallBlockItem {
    public SignItem(Properties properties, Block standing, Block wall) {
        super(standing, wall, properties);
    }
}
