// Stand-in for Minecraft's Biome (only used as the type of its registry and tags).
package net.minecraft.world.level.biome;

public class Biome {
}
