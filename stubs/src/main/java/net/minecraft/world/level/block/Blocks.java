// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered under their minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every entry is a plain Block with default properties, so leaves, sapling and rail lack their
 * Minecraft subclasses.
 */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50134_ = register("netherrack", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50259_ = register("end_stone", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50705_ = register("oak_planks", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50050_ = register("oak_leaves", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50746_ = register("oak_sapling", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50030_ = register("powered_rail", new Block(BlockBehaviour.Properties.m_284310_()));

    private static Block register(String name, Block block) {
        return ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
    }
}
