// Stand-in for Forge's ForgeBiomeModifiers (the add-features modifier: biomes, placed features, step).
package net.minecraftforge.common.world;

import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ForgeBiomeModifiers {
    public record AddFeaturesBiomeModifier(HolderSet<Biome> biomes, HolderSet<PlacedFeature> features,
                                           GenerationStep.Decoration step) implements BiomeModifier {
        /**
         * Absent in Forge; its type comes from the registered codec.
         */
        private static final String TYPE = "forge:add_features";
    }
}
