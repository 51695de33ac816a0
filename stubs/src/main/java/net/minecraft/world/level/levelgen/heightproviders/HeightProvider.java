// Stand-in for Minecraft's HeightProvider (base of the height choosers).
package net.minecraft.world.level.levelgen.heightproviders;

public abstract class HeightProvider {
}
