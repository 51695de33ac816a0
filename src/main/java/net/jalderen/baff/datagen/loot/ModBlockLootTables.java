/*
 * Builds the block loot tables for the mod's blocks during data generation. m_245660_ sets one
 * table per block, either through m_245724_ with just the block or through m_246481_ with a lambda
 * that returns a LootTable.Builder. The akarium ore's builder comes from createAkariumLootTable.
 * getKnownBlocks hands the base class every block in ModBlocks.BLOCKS, which is the list these
 * tables are matched against.
 */
package net.jalderen.baff.datagen.loot;

import java.util.Set;
import java.util.stream.Collectors;

import net.jalderen.baff.block.ModBlocks;
import net.jalderen.baff.item.ModItems;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {

    public ModBlockLootTables(){
        // Passes an empty Set as the first argument and the flag set read from
        // FeatureFlags.f_244280_; no item is placed in the set.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        // The ore table is built from both the ore block and the CFLIX item; the lambda ignores
        // its block argument and reads the registry object again.
        this.m_246481_(ModBlocks.CFLIX_ORE.get(), (block) -> {
            return this.m_246109_(ModBlocks.CFLIX_ORE.get(), ModItems.CFLIX.get());
        });

        // Akarium ore uses the hand-built table below instead of a base-class helper.
        this.m_246481_(ModBlocks.AKARIUM_ORE.get(), block -> createAkariumLootTable());

        // These blocks take the single-argument m_245724_ form, which needs no builder lambda.
        this.m_245724_(ModBlocks.SWEET_CHERRY_LEAVES.get());
        this.m_245724_(ModBlocks.AK.get());
        this.m_245724_(ModBlocks.KARA.get());
        this.m_245724_(ModBlocks.AKARIUM_POWERED_RAIL.get());

        this.m_245724_(ModBlocks.WHITE_STAIRS.get());
        this.m_245724_(ModBlocks.WHITE_BUTTON.get());
        this.m_245724_(ModBlocks.WHITE_PRESSURE_PLATE.get());
        this.m_245724_(ModBlocks.WHITE_TRAPDOOR.get());
        this.m_245724_(ModBlocks.WHITE_FENCE.get());
        this.m_245724_(ModBlocks.WHITE_FENCE_GATE.get());
        this.m_245724_(ModBlocks.WHITE_WALL.get());
        // Slabs and doors pass their own block to m_247233_ and m_247398_; the lambda's block
        // parameter and the registry lookup refer to the same block.
        this.m_246481_(ModBlocks.WHITE_SLAB.get(), block -> m_247233_(ModBlocks.WHITE_SLAB.get()));
        this.m_246481_(ModBlocks.WHITE_DOOR.get(), block -> m_247398_(ModBlocks.WHITE_DOOR.get()));
        // The standing and wall sign blocks both map to the one WHITE_SIGN item, and both hanging
        // blocks map to WHITE_HANGING_SIGN, so the two placements of a sign get the same
        // item-based table.
        this.m_246481_(ModBlocks.WHITE_SIGN.get(), block -> m_247033_(ModItems.WHITE_SIGN.get()));
        this.m_246481_(ModBlocks.WHITE_WALL_SIGN.get(), block -> m_247033_(ModItems.WHITE_SIGN.get()));
        this.m_246481_(ModBlocks.WHITE_HANGING_SIGN.get(), block -> m_247033_(ModItems.WHITE_HANGING_SIGN.get()));
        this.m_246481_(ModBlocks.WHITE_WALL_HANGING_SIGN.get(), block -> m_247033_(ModItems.WHITE_HANGING_SIGN.get()));
        this.m_245724_(ModBlocks.WHITE_SAPLING.get());
        this.m_245724_(ModBlocks.WHITE_LOG.get());
        this.m_245724_(ModBlocks.WHITE_WOOD.get());
        this.m_245724_(ModBlocks.STRIPPED_WHITE_LOG.get());
        this.m_245724_(ModBlocks.STRIPPED_WHITE_WOOD.get());
        this.m_245724_(ModBlocks.WHITE_PLANKS.get());
        // Leaves tables take the leaves block, the matching sapling and the base-class array
        // f_244509_; the sapling passed here is the one tied to these leaves.
        this.m_246481_(ModBlocks.WHITE_LEAVES.get(),
                block -> this.m_246047_(block, ModBlocks.WHITE_SAPLING.get(), f_244509_));


        // The dark wood set repeats the white set's pattern line for line, with the DARK_ blocks
        // and items.
        this.m_245724_(ModBlocks.DARK_STAIRS.get());
        this.m_245724_(ModBlocks.DARK_BUTTON.get());
        this.m_245724_(ModBlocks.DARK_PRESSURE_PLATE.get());
        this.m_245724_(ModBlocks.DARK_TRAPDOOR.get());
        this.m_245724_(ModBlocks.DARK_FENCE.get());
        this.m_245724_(ModBlocks.DARK_FENCE_GATE.get());
        this.m_245724_(ModBlocks.DARK_WALL.get());
        this.m_246481_(ModBlocks.DARK_SLAB.get(), block -> m_247233_(ModBlocks.DARK_SLAB.get()));
        this.m_246481_(ModBlocks.DARK_DOOR.get(), block -> m_247398_(ModBlocks.DARK_DOOR.get()));
        this.m_246481_(ModBlocks.DARK_SIGN.get(), block -> m_247033_(ModItems.DARK_SIGN.get()));
        this.m_246481_(ModBlocks.DARK_WALL_SIGN.get(), block -> m_247033_(ModItems.DARK_SIGN.get()));
        this.m_246481_(ModBlocks.DARK_HANGING_SIGN.get(), block -> m_247033_(ModItems.DARK_HANGING_SIGN.get()));
        this.m_246481_(ModBlocks.DARK_WALL_HANGING_SIGN.get(), block -> m_247033_(ModItems.DARK_HANGING_SIGN.get()));
        this.m_245724_(ModBlocks.DARK_SAPLING.get());
        this.m_245724_(ModBlocks.DARK_LOG.get());
        this.m_245724_(ModBlocks.DARK_WOOD.get());
        this.m_245724_(ModBlocks.STRIPPED_DARK_LOG.get());
        this.m_245724_(ModBlocks.STRIPPED_DARK_WOOD.get());
        this.m_245724_(ModBlocks.DARK_PLANKS.get());
        this.m_246481_(ModBlocks.DARK_LEAVES.get(),
                block -> this.m_246047_(block, ModBlocks.DARK_SAPLING.get(), f_244509_));

    }

    /**
     * Builds a table with one pool that rolls exactly once. Its only entry is RAW_AKARIUM_NUGGET,
     * gated by a MatchTool condition on the breaking tool, and the whole pool carries
     * ExplosionCondition. If the tool matches neither listed item, the entry's condition fails and
     * the pool yields nothing. For example, mining with AKARIUM_PICKAXE passes the tool check and
     * gives one nugget, subject to the pool's condition, since no count function changes the
     * stack.
     */
    private LootTable.Builder createAkariumLootTable() {
        LootPoolSingletonContainer.Builder<?> lootPoolEntry = LootItem.m_79579_(ModItems.RAW_AKARIUM_NUGGET.get());

        // The predicate accepts a tool that is any one of the two items given, Items.f_42395_ or
        // AKARIUM_PICKAXE.
        ItemPredicate.Builder ip = ItemPredicate.Builder.m_45068_().m_151445_(Items.f_42395_, ModItems.AKARIUM_PICKAXE.get());

        LootItemCondition.Builder matchToolPredicate = MatchTool.m_81997_(ip);

        LootPool.Builder pool = LootPool.m_79043_()
                .m_165133_(ConstantValue.m_165692_(1.0F)) // Set the roll value to 1
                .m_79076_(lootPoolEntry.m_79080_(matchToolPredicate))
                .m_79080_(ExplosionCondition.m_81661_());

        return LootTable.m_79147_().m_79161_(pool);
    }

    /**
     * Streams every entry of ModBlocks.BLOCKS and resolves each RegistryObject with get, so this
     * must run after those blocks are registered; no entry is filtered out.
     */
    protected Iterable<Block> getKnownBlocks() {
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get).collect(Collectors.toList());
    }
}
