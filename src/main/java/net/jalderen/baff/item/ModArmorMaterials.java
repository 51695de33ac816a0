package net.jalderen.baff.item;

import net.jalderen.baff.util.ModArmorMaterial;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Armor materials. Protection is indexed by slot: boots, leggings, chestplate, helmet.
 */
public class ModArmorMaterials {
    public static final ModArmorMaterial AKARIUM = new ModArmorMaterial("akarium", 45, new int[]{4, 7, 9, 4}, 20,
            SoundEvents.f_11679_, 4.0F, 0.2F, () -> Ingredient.m_43929_(ModItems.AKARIUM.get()));
}
