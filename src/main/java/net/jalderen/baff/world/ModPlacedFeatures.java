/*
 * Turns the four configured features from ModConfiguredFeatures into placed features for data
 * generation. bootstrap resolves each configured-feature key to a holder, pairs it with a list of
 * placement modifiers and registers the result under a baff key; ModBiomeModifiers then refers to
 * these keys.
 */
package net.jalderen.baff.world;

import java.util.List;

import net.jalderen.baff.block.ModBlocks;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.data.worldgen.placement.VegetationPlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class ModPlacedFeatures {
    public static final ResourceKey<PlacedFeature> CFLIX_ORE_PLACED_KEY = registerKey("cflix_ore_placed");
    public static final ResourceKey<PlacedFeature> AKARIUM_ORE_PLACED_KEY = registerKey("akarium_ore_placed");
    public static final ResourceKey<PlacedFeature> WHITE_TREE_PLACED_KEY = registerKey("white_tree_placed");
    public static final ResourceKey<PlacedFeature> DARK_TREE_PLACED_KEY = registerKey("dark_tree_placed");

    public static void bootstrap(BootstapContext<PlacedFeature> context){
        var configuredFeatures = context.m_255420_(Registries.f_256911_);
        // Both ores use ModOrePlacement.commonOrePlacement with the same PlacementUtils value;
        // only the first argument differs, 17 here and 100 for the other ore.
        register(context, CFLIX_ORE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.CFLIX_ORE_KEY),
                ModOrePlacement.commonOrePlacement(17, PlacementUtils.f_195357_));
        register(context, AKARIUM_ORE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.AKARIUM_ORE_KEY),
                ModOrePlacement.commonOrePlacement(100, PlacementUtils.f_195357_));
        // Tree placement pairs a RarityFilter with the sapling block; the filter passes on average
        // once in 10 tries here and once in 25 for dark trees, so dark trees are rarer.
        register(context, WHITE_TREE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.WHITE_TREE_KEY),
                VegetationPlacements.m_195481_(RarityFilter.m_191900_(10),
                        ModBlocks.WHITE_SAPLING.get()));
        register(context, DARK_TREE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.DARK_TREE_KEY),
                VegetationPlacements.m_195481_(RarityFilter.m_191900_(25),
                        ModBlocks.DARK_SAPLING.get()));
    }
    private static ResourceKey<PlacedFeature> registerKey(String name){
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("baff", name));
    }
    private static void register(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> configuration, List<PlacementModifier> modifiers){
        // List.copyOf stores an unmodifiable copy, so later changes to the caller's list do not
        // reach the feature, and a null element throws NullPointerException.
        context.m_255272_(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }
}
