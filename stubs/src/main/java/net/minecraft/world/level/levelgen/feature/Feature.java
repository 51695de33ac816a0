// Stand-in for Minecraft's Feature (a feature type by name; placing is not modelled).
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class Feature<FC extends FeatureConfiguration> {
    public static final Feature<OreConfiguration> f_65731_ = new Feature<>("ore");
    public static final Feature<TreeConfiguration> f_65760_ = new Feature<>("tree");

    private final ResourceLocation id;

    private Feature(String name) {
        this.id = new ResourceLocation(name);
    }

    /**
     * Unlike Minecraft's Feature, prints the id made from its name.
     */
    @Override
    public String toString() { return id.toString(); }
}
