// Stand-in for Minecraft's FeatureSize (base of a tree's room check).
package net.minecraft.world.level.levelgen.feature.featuresize;

public abstract class FeatureSize {
}
