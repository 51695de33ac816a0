// Stand-in for Minecraft's SignBlock (of a wood type; it makes a sign block entity).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public abstract class SignBlock extends Block implements EntityBlock {
    private final WoodType type;

    protected SignBlock(Properties properties, WoodType type) {
        super(properties);
        this.type = type;
    }
}
