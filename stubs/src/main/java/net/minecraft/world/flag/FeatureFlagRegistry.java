// Stand-in for Minecraft's FeatureFlagRegistry (hands out the set of all flags; the stand-in has no flags).
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    private final FeatureFlagSet all = new FeatureFlagSet();

    public FeatureFlagSet m_247355_() { return all; }
}
