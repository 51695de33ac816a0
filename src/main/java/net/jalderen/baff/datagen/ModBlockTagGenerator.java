/*
 * Declares which mod blocks belong to which block tags, by chaining the blocks from the static
 * ModBlocks holders onto tag builders inside one overridden method. The constructor passes the
 * output, the asynchronous lookup provider and the optional file helper to BlockTagsProvider with
 * the fixed id "baff". Every entry is read through a holder's get(), so the method depends on
 * those entries being available when it runs. Several blocks, such as the white and dark logs, are
 * placed in more than one tag.
 */
package net.jalderen.baff.datagen;

import java.util.concurrent.CompletableFuture;

import net.jalderen.baff.block.ModBlocks;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {
    /**
     * existingFileHelper may be null, as the annotation allows. The fixed string "baff" matches
     * the namespace used for the two custom tags created at the end of the method.
     */
    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "baff", existingFileHelper);
    }

    /**
     * pProvider is never read here; every entry comes from the static fields of ModBlocks.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // The three blocks go in through a single multi-argument call, m_255179_, while later
        // chains add one block per m_255245_ call. AKARIUM_POWERED_RAIL is added again to
        // BlockTags.f_13034_ just below.
        this.m_206424_(BlockTags.f_144282_)
                .m_255179_(ModBlocks.CFLIX_ORE.get(), ModBlocks.AKARIUM_ORE.get(), ModBlocks.AKARIUM_POWERED_RAIL.get());

        this.m_206424_(BlockTags.f_13034_)
                .m_255245_(ModBlocks.AKARIUM_POWERED_RAIL.get());

        // The two ores end up in different tags: only AKARIUM_ORE goes into Forge's
        // Tags.Blocks.NEEDS_NETHERITE_TOOL, while CFLIX_ORE goes into BlockTags.f_144284_.
        this.m_206424_(Tags.Blocks.NEEDS_NETHERITE_TOOL)
                .m_255245_(ModBlocks.AKARIUM_ORE.get());

        this.m_206424_(BlockTags.f_144284_)
                .m_255245_(ModBlocks.CFLIX_ORE.get());

        // All eight log and wood variants of both colours are listed here, in mixed order. The
        // same eight are split four and four into the two custom tags below, and the item tag
        // generator lists them too, so adding a variant means editing every one of these lists.
        this.m_206424_(BlockTags.f_13106_)
                .m_255245_(ModBlocks.WHITE_LOG.get())
                .m_255245_(ModBlocks.WHITE_WOOD.get())
                .m_255245_(ModBlocks.STRIPPED_WHITE_LOG.get())
                .m_255245_(ModBlocks.STRIPPED_DARK_WOOD.get())
                .m_255245_(ModBlocks.DARK_LOG.get())
                .m_255245_(ModBlocks.DARK_WOOD.get())
                .m_255245_(ModBlocks.STRIPPED_DARK_LOG.get())
                .m_255245_(ModBlocks.STRIPPED_WHITE_WOOD.get());

        this.m_206424_(BlockTags.f_13090_)
                .m_255245_(ModBlocks.WHITE_PLANKS.get())
                .m_255245_(ModBlocks.DARK_PLANKS.get());

        this.m_206424_(BlockTags.f_13031_)
                .m_255245_(ModBlocks.WHITE_SLAB.get())
                .m_255245_(ModBlocks.DARK_SLAB.get());

        this.m_206424_(BlockTags.f_13093_)
                .m_255245_(ModBlocks.WHITE_BUTTON.get())
                .m_255245_(ModBlocks.DARK_BUTTON.get());

        this.m_206424_(BlockTags.f_13103_)
                .m_255245_(ModBlocks.WHITE_DOOR.get())
                .m_255245_(ModBlocks.DARK_DOOR.get());

        this.m_206424_(BlockTags.f_13039_)
                .m_255245_(ModBlocks.WHITE_FENCE.get())
                .m_255245_(ModBlocks.DARK_FENCE.get());

        this.m_206424_(BlockTags.f_13055_)
                .m_255245_(ModBlocks.WHITE_FENCE_GATE.get())
                .m_255245_(ModBlocks.DARK_FENCE_GATE.get());

        this.m_206424_(BlockTags.f_13032_)
                .m_255245_(ModBlocks.WHITE_WALL.get())
                .m_255245_(ModBlocks.DARK_WALL.get());

        // BlockTags.create builds a key in the "baff" namespace rather than a vanilla one. The
        // item generator uses the same paths, white_logs and dark_logs, with ItemTags.create.
        this.m_206424_(BlockTags.create(new ResourceLocation("baff", "white_logs")))
                .m_255245_(ModBlocks.WHITE_LOG.get())
                .m_255245_(ModBlocks.STRIPPED_WHITE_LOG.get())
                .m_255245_(ModBlocks.WHITE_WOOD.get())
                .m_255245_(ModBlocks.STRIPPED_WHITE_WOOD.get());

        this.m_206424_(BlockTags.create(new ResourceLocation("baff", "dark_logs")))
                .m_255245_(ModBlocks.DARK_LOG.get())
                .m_255245_(ModBlocks.STRIPPED_DARK_LOG.get())
                .m_255245_(ModBlocks.DARK_WOOD.get())
                .m_255245_(ModBlocks.STRIPPED_DARK_WOOD.get());
    }
}
