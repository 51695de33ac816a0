// Stand-in for Minecraft's PlacementUtils (the shared placement modifier the mod names).
package net.minecraft.data.worldgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.heightproviders.UniformHeight;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    public static final PlacementModifier f_195357_ = new HeightRangePlacement(
            new UniformHeight(new VerticalAnchor.AboveBottom(10), new VerticalAnchor.BelowTop(10)));
}
