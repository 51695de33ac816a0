// Stand-in for Minecraft's PlacementModifier (base of the placement steps).
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
