/*
 * Builds two wood types, baff:white and baff:dark, each with its own BlockSetType, and keeps the
 * value WoodType.m_61844_ returns for each.
 */
package net.jalderen.baff.util;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModWoodTypes {
    public static final WoodType WHITE = WoodType.m_61844_(new WoodType("baff:white", BlockSetType.f_271401_));
    public static final WoodType DARK = WoodType.m_61844_(new WoodType("baff:dark", BlockSetType.f_271100_));
}
