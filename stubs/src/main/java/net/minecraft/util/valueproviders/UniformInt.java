// Stand-in for Minecraft's UniformInt (any int from min to max inclusive; min must not exceed max).
package net.minecraft.util.valueproviders;

public class UniformInt extends IntProvider {
    private static final String TYPE = "minecraft:uniform";
    private final int minInclusive;
    private final int maxInclusive;

    private UniformInt(int minInclusive, int maxInclusive) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    public static UniformInt m_146622_(int minInclusive, int maxInclusive) {
        if (maxInclusive < minInclusive) {
            throw new IllegalArgumentException("Max must be at least min, min_inclusive: " + minInclusive + ", max_inclusive: " + maxInclusive);
        }
        return new UniformInt(minInclusive, maxInclusive);
    }
}
