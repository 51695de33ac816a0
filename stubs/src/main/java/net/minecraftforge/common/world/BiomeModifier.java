// Stand-in for Forge's BiomeModifier (an entry of the forge:biome_modifier data registry).
package net.minecraftforge.common.world;

public interface BiomeModifier {
}
