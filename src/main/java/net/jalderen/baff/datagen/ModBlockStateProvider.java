/*
 * Generates the block state, block model and item model files for the mod's blocks under the
 * "baff" namespace. registerStatesAndModels calls one builder per block. The builders come from
 * the base provider or from the small private helpers below. The helpers look up each block's
 * registry path and use it as the model name, so every block passed in must already be registered.
 * The white and dark wood sets are built the same way, and each borrows its texture from the AK
 * block or the KARA block.
 */
package net.jalderen.baff.datagen;

import net.jalderen.baff.block.ModBlocks;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // "baff" is the namespace that modLoc and blockTexture resolve against, so it must match
        // the mod's asset folder.
        super(output, "baff", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {

        blockWithItem(ModBlocks.AKARIUM_ORE);
        blockWithItem(ModBlocks.CFLIX_ORE);
        blockWithItem(ModBlocks.SWEET_CHERRY_LEAVES);

        blockWithItem(ModBlocks.AK);
        blockWithItem(ModBlocks.KARA);


        // Stairs, slab, button, pressure plate, fence, gate, wall and both sign kinds in the white
        // set all take the AK block's texture, not the planks texture.
        stairsBlock(((StairBlock) ModBlocks.WHITE_STAIRS.get()), blockTexture(ModBlocks.AK.get()));

        // The same texture is passed for the slab's double-slab model and for its texture, so a
        // full slab looks like an AK block.
        slabBlock(((SlabBlock) ModBlocks.WHITE_SLAB.get()), blockTexture(ModBlocks.AK.get()),blockTexture(ModBlocks.AK.get()));

        buttonBlock(((ButtonBlock) ModBlocks.WHITE_BUTTON.get()), blockTexture(ModBlocks.AK.get()));

        pressurePlateBlock(((PressurePlateBlock) ModBlocks.WHITE_PRESSURE_PLATE.get()), blockTexture(ModBlocks.AK.get()));

        fenceBlock(((FenceBlock) ModBlocks.WHITE_FENCE.get()), blockTexture(ModBlocks.AK.get()));
        fenceGateBlock(((FenceGateBlock) ModBlocks.WHITE_FENCE_GATE.get()), blockTexture(ModBlocks.AK.get()));

        wallBlock(((WallBlock) ModBlocks.WHITE_WALL.get()), blockTexture(ModBlocks.AK.get()));

        // Doors take separate bottom and top textures and use the cutout render type so that
        // see-through pixels are drawn transparent.
        doorBlockWithRenderType(((DoorBlock) ModBlocks.WHITE_DOOR.get()), modLoc("block/white_door_bottom"),
                modLoc("block/white_door_top"), "cutout");

        // The true argument selects the orientable trapdoor models.
        trapdoorBlockWithRenderType(((TrapDoorBlock) ModBlocks.WHITE_TRAPDOOR.get()), modLoc("block/white_trapdoor"), true, "cutout");

        signBlock(((StandingSignBlock) ModBlocks.WHITE_SIGN.get()), ((WallSignBlock) ModBlocks.WHITE_WALL_SIGN.get()),
                blockTexture(ModBlocks.AK.get()));

        // Calls this class's own overload, which builds one sign model and assigns it to both the
        // standing and the wall hanging sign.
        hangingSignBlock(ModBlocks.WHITE_HANGING_SIGN.get(), ModBlocks.WHITE_WALL_HANGING_SIGN.get(),blockTexture(ModBlocks.AK.get()));
        saplingBlock(ModBlocks.WHITE_SAPLING);

        // logBlock takes the side texture from the block's own name and the end texture from that
        // name with "_top" appended.
        logBlock(((RotatedPillarBlock) ModBlocks.WHITE_LOG.get()));
        // Wood passes the log's side texture for both arguments, so it shows bark on all six
        // faces.
        axisBlock(((RotatedPillarBlock) ModBlocks.WHITE_WOOD.get()), blockTexture(ModBlocks.WHITE_LOG.get()), blockTexture(ModBlocks.WHITE_LOG.get()));

        // The stripped log names its end texture explicitly, and the stripped wood reuses the
        // stripped log's side texture on all faces.
        axisBlock(((RotatedPillarBlock) ModBlocks.STRIPPED_WHITE_LOG.get()), blockTexture(ModBlocks.STRIPPED_WHITE_LOG.get()),
                new ResourceLocation("baff", "block/stripped_white_log_top"));
        axisBlock(((RotatedPillarBlock) ModBlocks.STRIPPED_WHITE_WOOD.get()), blockTexture(ModBlocks.STRIPPED_WHITE_LOG.get()),
                blockTexture(ModBlocks.STRIPPED_WHITE_LOG.get()));
        // The log and wood builders above produce only block states and models. These calls add
        // item models that point at the block model of the same name.
        blockItem(ModBlocks.WHITE_LOG);
        blockItem(ModBlocks.WHITE_WOOD);
        blockItem(ModBlocks.STRIPPED_WHITE_LOG);
        blockItem(ModBlocks.STRIPPED_WHITE_WOOD);

        blockWithItem(ModBlocks.WHITE_PLANKS);
        leavesBlock(ModBlocks.WHITE_LEAVES);

        stairsBlock(((StairBlock) ModBlocks.DARK_STAIRS.get()), blockTexture(ModBlocks.KARA.get()));

        slabBlock(((SlabBlock) ModBlocks.DARK_SLAB.get()), blockTexture(ModBlocks.KARA.get()),blockTexture(ModBlocks.KARA.get()));

        buttonBlock(((ButtonBlock) ModBlocks.DARK_BUTTON.get()), blockTexture(ModBlocks.KARA.get()));

        pressurePlateBlock(((PressurePlateBlock) ModBlocks.DARK_PRESSURE_PLATE.get()), blockTexture(ModBlocks.KARA.get()));

        fenceBlock(((FenceBlock) ModBlocks.DARK_FENCE.get()), blockTexture(ModBlocks.KARA.get()));
        fenceGateBlock(((FenceGateBlock) ModBlocks.DARK_FENCE_GATE.get()), blockTexture(ModBlocks.KARA.get()));

        wallBlock(((WallBlock) ModBlocks.DARK_WALL.get()), blockTexture(ModBlocks.KARA.get()));

        doorBlockWithRenderType(((DoorBlock) ModBlocks.DARK_DOOR.get()), modLoc("block/dark_door_bottom"),
                modLoc("block/dark_door_top"), "cutout");

        trapdoorBlockWithRenderType(((TrapDoorBlock) ModBlocks.DARK_TRAPDOOR.get()), modLoc("block/dark_trapdoor"), true, "cutout");

        signBlock(((StandingSignBlock) ModBlocks.DARK_SIGN.get()), ((WallSignBlock) ModBlocks.DARK_WALL_SIGN.get()),
                blockTexture(ModBlocks.KARA.get()));

        hangingSignBlock(ModBlocks.DARK_HANGING_SIGN.get(), ModBlocks.DARK_WALL_HANGING_SIGN.get(),blockTexture(ModBlocks.KARA.get()));
        saplingBlock(ModBlocks.DARK_SAPLING);

        logBlock(((RotatedPillarBlock) ModBlocks.DARK_LOG.get()));
        axisBlock(((RotatedPillarBlock) ModBlocks.DARK_WOOD.get()), blockTexture(ModBlocks.DARK_LOG.get()), blockTexture(ModBlocks.DARK_LOG.get()));

        axisBlock(((RotatedPillarBlock) ModBlocks.STRIPPED_DARK_LOG.get()), blockTexture(ModBlocks.STRIPPED_DARK_LOG.get()),
                new ResourceLocation("baff", "block/stripped_dark_log_top"));
        axisBlock(((RotatedPillarBlock) ModBlocks.STRIPPED_DARK_WOOD.get()), blockTexture(ModBlocks.STRIPPED_DARK_LOG.get()),
                blockTexture(ModBlocks.STRIPPED_DARK_LOG.get()));
        blockItem(ModBlocks.DARK_LOG);
        blockItem(ModBlocks.DARK_WOOD);
        blockItem(ModBlocks.STRIPPED_DARK_LOG);
        blockItem(ModBlocks.STRIPPED_DARK_WOOD);

        blockWithItem(ModBlocks.DARK_PLANKS);
        leavesBlock(ModBlocks.DARK_LEAVES);
    }

    /**
     * Builds a cross model named after the block's registry path with a cutout render type. Only a
     * block state is written here, so the sapling gets no item model.
     */
    private void saplingBlock(RegistryObject<Block> blockRegistryObject) {
        simpleBlock(blockRegistryObject.get(),
                models().cross(ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_(),
                        blockTexture(blockRegistryObject.get())).renderType("cutout"));
    }


    /**
     * The sign model is named after the standing block's path, and the same model is then used for
     * both blocks.
     */
    public void hangingSignBlock(Block signBlock, Block wallSignBlock, ResourceLocation texture) {
        ModelFile sign = models().sign(name(signBlock), texture);
        this.hangingSignBlock(signBlock, wallSignBlock, sign);
    }

    /**
     * simpleBlock maps every state of each block to this one model, whatever the facing or
     * attachment.
     */
    public void hangingSignBlock(Block signBlock, Block wallSignBlock, ModelFile sign) {
        simpleBlock(signBlock, sign);
        simpleBlock(wallSignBlock, sign);
    }
    private String name(Block block) {
        return key(block).m_135815_();
    }
    private ResourceLocation key(Block block){
        return ForgeRegistries.BLOCKS.getKey(block);
    }
    /**
     * Uses minecraft:block/leaves as the parent and fills its "all" texture slot with the block's
     * own texture. It writes a matching item model as well.
     */
    private void leavesBlock(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(),
                models().singleTexture(ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_(),
                                new ResourceLocation("minecraft:block/leaves"), "all", blockTexture(blockRegistryObject.get()))
                        .renderType("cutout"));
    }

    /**
     * UncheckedModelFile skips the existence check, so "baff:block/<path>" must name a model that
     * some other call in this run generates.
     */
    private void blockItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlockItem(blockRegistryObject.get(), new ModelFile.UncheckedModelFile("baff:block/" +
                ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_()));
    }

    /**
     * Builds a cube with the block's texture on all six faces, plus an item model that uses the
     * same cube.
     */
    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}
