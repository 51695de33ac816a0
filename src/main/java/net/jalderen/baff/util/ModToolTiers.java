package net.jalderen.baff.util;

import net.jalderen.baff.item.ModItems;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

/**
 * The repair ingredient sits in a supplier, so ModItems.AKARIUM is read only after items register.
 * Blocks that need this tier go in NEEDS_AKARIUM_TOOL.
 */
public class ModToolTiers {
    // Akarium tier: mining level 6, durability أعلى من diamond, speed أعلى، enchant أعلى
    public static final ForgeTier AKARIUM  = new ForgeTier(
            6,                     // mining level
            3500,                   // uses (أعلى من Netherite ~2031)
            12.0F,                  // speed (أعلى من Diamond's 8.0)
            5.5F,                   // attack damage (أعلى من Diamond's 3.0)
            20,                     // enchantability (أعلى من Diamond's 10)
            ModTags.NEEDS_AKARIUM_TOOL,
            () -> Ingredient.m_43929_(ModItems.AKARIUM::get)
    );
}
