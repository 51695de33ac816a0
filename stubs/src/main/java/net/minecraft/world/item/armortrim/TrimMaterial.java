// Stand-in for Minecraft's TrimMaterial (only used as the type of its registry keys).
package net.minecraft.world.item.armortrim;

public class TrimMaterial {
}
