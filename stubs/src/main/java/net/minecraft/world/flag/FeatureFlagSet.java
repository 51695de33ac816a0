// Stand-in for Minecraft's FeatureFlagSet (a set of enabled features; every feature counts as enabled).
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
