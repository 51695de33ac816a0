// Stand-in for Minecraft's BlockSetType (named).
package net.minecraft.world.level.block.state.properties;

/**
 * Holds a name, no sounds.
 */
public record BlockSetType(String f_271253_) {
    public static final BlockSetType f_271401_ = new BlockSetType("f_271401_");
    public static final BlockSetType f_271100_ = new BlockSetType("f_271100_");
}
