// Stand-in for Minecraft's VegetationPlacements (tree placement: the given rarity, then spread, surface and sapling-survival checks).
package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;

public class VegetationPlacements {
    public static List<PlacementModifier> m_195481_(PlacementModifier modifier, Block sapling) {
        return List.of(modifier, InSquarePlacement.m_191715_(), new SurfaceWaterDepthFilter(0),
                new HeightmapPlacement("OCEAN_FLOOR"), BiomeFilter.m_191561_(), new BlockPredicateFilter(sapling.m_49966_()));
    }
}
