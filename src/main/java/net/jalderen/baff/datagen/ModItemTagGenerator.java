/*
 * Fills item tags for the "baff" namespace in step with the block tag generator. Most entries are
 * the items of mod blocks, obtained by calling m_5456_ on each block. The constructor also takes
 * the future of block tag lookups and passes it to ItemTagsProvider together with the id "baff".
 * As on the block side, pProvider is unused and every entry is read from the static ModItems and
 * ModBlocks holders.
 */
package net.jalderen.baff.datagen;

import java.util.concurrent.CompletableFuture;

import net.jalderen.baff.block.ModBlocks;
import net.jalderen.baff.item.ModItems;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagGenerator extends ItemTagsProvider {

    /**
     * pBlockTags is handed straight to the superclass, and existingFileHelper may be null.
     */
    public ModItemTagGenerator(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> pBlockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(pOutput, pLookupProvider, pBlockTags, "baff", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // The four akarium armor pieces are added in one multi-argument call.
        this.m_206424_(ItemTags.f_265942_)
                .m_255179_(ModItems.AKARIUM_HELMET.get(), ModItems.AKARIUM_CHESTPLATE.get(), ModItems.AKARIUM_LEGGINGS.get(), ModItems.AKARIUM_BOOTS.get());

        // These are the same eight wood blocks, in the same order, as the block generator's
        // BlockTags.f_13106_ chain, so the two lists must be kept in step when a variant is added.
        this.m_206424_(ItemTags.f_13182_)
                .m_255245_(ModBlocks.WHITE_LOG.get().m_5456_())
                .m_255245_(ModBlocks.WHITE_WOOD.get().m_5456_())
                .m_255245_(ModBlocks.STRIPPED_WHITE_LOG.get().m_5456_())
                .m_255245_(ModBlocks.STRIPPED_DARK_WOOD.get().m_5456_())
                .m_255245_(ModBlocks.DARK_LOG.get().m_5456_())
                .m_255245_(ModBlocks.DARK_WOOD.get().m_5456_())
                .m_255245_(ModBlocks.STRIPPED_DARK_LOG.get().m_5456_())
                .m_255245_(ModBlocks.STRIPPED_WHITE_WOOD.get().m_5456_());

        this.m_206424_(ItemTags.f_13168_)
                .m_255245_(ModBlocks.WHITE_PLANKS.get().m_5456_())
                .m_255245_(ModBlocks.DARK_PLANKS.get().m_5456_());

        // The paths match the block-side keys, but ItemTags.create yields an item tag key, so
        // these are separate tags that share names with the block ones.
        this.m_206424_(ItemTags.create(new ResourceLocation("baff", "white_logs")))
                .m_255245_(ModBlocks.WHITE_LOG.get().m_5456_())
                .m_255245_(ModBlocks.STRIPPED_WHITE_LOG.get().m_5456_())
                .m_255245_(ModBlocks.WHITE_WOOD.get().m_5456_())
                .m_255245_(ModBlocks.STRIPPED_WHITE_WOOD.get().m_5456_());

        this.m_206424_(ItemTags.create(new ResourceLocation("baff", "dark_logs")))
                .m_255245_(ModBlocks.DARK_LOG.get().m_5456_())
                .m_255245_(ModBlocks.STRIPPED_DARK_LOG.get().m_5456_())
                .m_255245_(ModBlocks.DARK_WOOD.get().m_5456_())
                .m_255245_(ModBlocks.STRIPPED_DARK_WOOD.get().m_5456_());
    }
}
