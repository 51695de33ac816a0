// Stand-in for Minecraft's BlockMatchTest (matches one block).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Block;

/**
 * Keeps the block but never tests it; Minecraft's BlockMatchTest matches a state whose block is
 * this one.
 */
public class BlockMatchTest extends RuleTest {
    private static final String TYPE = "minecraft:block_match";
    private final Block block;

    public BlockMatchTest(Block block) {
        this.block = block;
    }
}
