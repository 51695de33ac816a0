/*
 * Defines four biome modifiers for data generation, each adding one placed feature from
 * ModPlacedFeatures to every biome in one biome tag. bootstrap looks up the placed-feature and
 * biome registries from the context, resolves each placed-feature key to a holder and registers a
 * Forge AddFeaturesBiomeModifier under a key built by registerKey.
 */
package net.jalderen.baff.world;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {
    public static final ResourceKey<BiomeModifier> ADD_CFLIX_ORE = registerKey("add_cflix_ore");
    public static final ResourceKey<BiomeModifier> ADD_AKARIUM_ORE = registerKey("add_akarium_ore");
    public static final ResourceKey<BiomeModifier> ADD_WHITE_TREE = registerKey("add_white_tree");
    public static final ResourceKey<BiomeModifier> ADD_DARK_TREE = registerKey("add_dark_tree");

    public static void bootstrap(BootstapContext<BiomeModifier> context){
        // Both lookups come from the same context, so the placed features must be registered in
        // the same data-generation run as these modifiers.
        var placedFeatures = context.m_255420_(Registries.f_256988_);
        var biomes = context.m_255420_(Registries.f_256952_);

        // Ores use the UNDERGROUND_ORES step while the two tree modifiers below use
        // VEGETAL_DECORATION, and each modifier holds a single-entry holder set.
        context.m_255272_(ADD_CFLIX_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(biomes.m_254956_(BiomeTags.f_207612_),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.CFLIX_ORE_PLACED_KEY)), GenerationStep.Decoration.UNDERGROUND_ORES));
        context.m_255272_(ADD_AKARIUM_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(biomes.m_254956_(BiomeTags.f_215818_),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.AKARIUM_ORE_PLACED_KEY)), GenerationStep.Decoration.UNDERGROUND_ORES));
        context.m_255272_(ADD_WHITE_TREE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(biomes.m_254956_(BiomeTags.f_207611_),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.WHITE_TREE_PLACED_KEY)), GenerationStep.Decoration.VEGETAL_DECORATION));
        context.m_255272_(ADD_DARK_TREE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(biomes.m_254956_(BiomeTags.f_207609_),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.DARK_TREE_PLACED_KEY)), GenerationStep.Decoration.VEGETAL_DECORATION));
    }

    private static ResourceKey<BiomeModifier> registerKey(String name){
        // Keys live in Forge's biome modifier registry under the baff namespace, so add_cflix_ore
        // becomes baff:add_cflix_ore.
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("baff", name));
    }
}
