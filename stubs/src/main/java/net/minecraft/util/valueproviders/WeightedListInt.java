// Stand-in for Minecraft's WeightedListInt (an int provider picked from a weighted list).
package net.minecraft.util.valueproviders;

import net.minecraft.util.random.SimpleWeightedRandomList;

public class WeightedListInt extends IntProvider {
    private static final String TYPE = "minecraft:weighted_list";
    private final SimpleWeightedRandomList<IntProvider> distribution;

    public WeightedListInt(SimpleWeightedRandomList<IntProvider> distribution) {
        this.distribution = distribution;
    }
}
