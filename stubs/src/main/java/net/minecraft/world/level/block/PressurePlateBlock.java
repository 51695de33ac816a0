// Stand-in for Minecraft's PressurePlateBlock (a sensitivity and a block set type).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class PressurePlateBlock extends Block {
    private final Sensitivity sensitivity;
    private final BlockSetType type;

    public PressurePlateBlock(Sensitivity sensitivity, Properties properties, BlockSetType type) {
        super(properties);
        this.sensitivity = sensitivity;
        this.type = type;
    }

    public enum Sensitivity {
        EVERYTHING, MOBS
    }
}
