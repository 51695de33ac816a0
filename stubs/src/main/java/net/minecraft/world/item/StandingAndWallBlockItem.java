// Stand-in for Minecraft's StandingAndWallBlockItem: one item for a standing and a wall block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class StandingAndWallBlockItem extends BlockItem {
    protected final Block f_43246_;

    public StandingAndWallBlockItem(Block standing, Block wall, Properties properties) {
        super(standing, properties);
        this.f_43246_ = wall;
        f_41373_.put(wall, this);
    }
}
