/*
 * Defines the configured features for two ores and two trees, registered by key during data
 * generation. bootstrap builds each configuration and hands it to the private register helper,
 * which wraps feature and configuration into a ConfiguredFeature under a key from registerKey.
 * ModPlacedFeatures resolves these same keys from its own context, so both bootstraps must run in
 * the same data-generation pass.
 */
package net.jalderen.baff.world;

import net.jalderen.baff.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.util.valueproviders.WeightedListInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.CherryFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.CherryTrunkPlacer;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class ModConfiguredFeatures {

    /**
     * Resource paths keep the _key suffix, so this key is baff:cflix_ore_key; changing the string
     * changes the generated resource name.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> CFLIX_ORE_KEY = registerKey("cflix_ore_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> AKARIUM_ORE_KEY = registerKey("akarium_ore_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> WHITE_TREE_KEY = registerKey("white_tree_key");
    public static final ResourceKey<ConfiguredFeature<?, ?>> DARK_TREE_KEY = registerKey("dark_tree_key");



    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context){
        // Each rule test matches exactly one block, so an ore vein only replaces that block and
        // leaves every other block in place.
        RuleTest netherrackReplaceables = new BlockMatchTest(Blocks.f_50134_);
        RuleTest endReplaceables = new BlockMatchTest(Blocks.f_50259_);

        // The third OreConfiguration argument is the vein size: 4 here against 14 for the other
        // ore, so these veins are much smaller.
        register(context, AKARIUM_ORE_KEY, Feature.f_65731_, new OreConfiguration(endReplaceables, ModBlocks.AKARIUM_ORE.get().m_49966_(), 4));
        register(context, CFLIX_ORE_KEY, Feature.f_65731_, new OreConfiguration(netherrackReplaceables, ModBlocks.CFLIX_ORE.get().m_49966_(), 14));
        // The cherry trunk placer gets base height 7 plus up to 1 and 0 random blocks, so 7 or 8;
        // a branch count of 1, 2 or 3, each with weight 1 and so one third apiece; a branch length
        // from 2 to 4; and branch start and end offsets from -4 to -3 and -1 to 0. The foliage
        // placer gets constant values 4, 0 and 5 plus four fixed chance values, and
        // TwoLayersFeatureSize(1, 0, 2) sets the free space the tree needs.
        register(context, WHITE_TREE_KEY, Feature.f_65760_,
                new TreeConfiguration.
                        TreeConfigurationBuilder(
                                BlockStateProvider.m_191382_(ModBlocks.WHITE_LOG.get()),
                                new CherryTrunkPlacer(
                                        7,
                                        1,
                                        0,
                                        new WeightedListInt(
                                                SimpleWeightedRandomList.<IntProvider>m_146263_()
                                                        .m_146271_(ConstantInt.m_146483_(1), 1)
                                                        .m_146271_(ConstantInt.m_146483_(2), 1)
                                                        .m_146271_(ConstantInt.m_146483_(3), 1)
                                                        .m_146270_()
                                        ),
                                        UniformInt.m_146622_(2, 4),
                                        UniformInt.m_146622_(-4, -3),
                                        UniformInt.m_146622_(-1, 0)
                                ),
                                BlockStateProvider.m_191382_(ModBlocks.WHITE_LEAVES.get()),
                                new CherryFoliagePlacer(
                                        ConstantInt.m_146483_(4),
                                        ConstantInt.m_146483_(0),
                                        ConstantInt.m_146483_(5),
                                        0.25F, 0.5F, 0.16666667F, 0.33333334F
                                ),
                                new TwoLayersFeatureSize(1, 0, 2)
                        ).m_68251_()
        );

        // Same trunk, foliage and size settings as the white tree with only the log and leaves
        // blocks swapped, so a shape change must be made in both places to keep the trees alike.
        register(context,
                DARK_TREE_KEY,
                Feature.f_65760_, new TreeConfiguration.
                        TreeConfigurationBuilder(
                            BlockStateProvider.m_191382_(ModBlocks.DARK_LOG.get()),
                                new CherryTrunkPlacer(
                                        7,
                                        1,
                                        0,
                                        new WeightedListInt(
                                                SimpleWeightedRandomList.<IntProvider>m_146263_()
                                                        .m_146271_(ConstantInt.m_146483_(1), 1)
                                                        .m_146271_(ConstantInt.m_146483_(2), 1)
                                                        .m_146271_(ConstantInt.m_146483_(3), 1)
                                                        .m_146270_()),
                                        UniformInt.m_146622_(2, 4),
                                        UniformInt.m_146622_(-4, -3),
                                        UniformInt.m_146622_(-1, 0)
                                ),
                                BlockStateProvider.m_191382_(ModBlocks.DARK_LEAVES.get()),
                                new CherryFoliagePlacer(
                                        ConstantInt.m_146483_(4),
                                        ConstantInt.m_146483_(0),
                                        ConstantInt.m_146483_(5),
                                        0.25F, 0.5F, 0.16666667F, 0.33333334F
                                ),
                                new TwoLayersFeatureSize(1, 0, 2)
                        ).m_68251_()
                );
    }

    /**
     * Builds a key in the configured-feature registry under baff; the four constants above are its
     * callers here.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name){
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("baff", name));
    }

    /**
     * Binding FC to the type parameter of feature F makes a mismatched feature and configuration a
     * compile error.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstapContext<ConfiguredFeature<?, ?>> context,
                                                                                         ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration){
        // Registers the pair under key in the context; each key is passed here once per bootstrap
        // run.
        context.m_255272_(key, new ConfiguredFeature<>(feature, configuration));
    }



}
