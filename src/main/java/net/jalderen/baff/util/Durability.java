/*
 * Adds per-slot durability and defense lookups to ArmorMaterial, keyed by EquipmentSlot;
 * ModArmorMaterial implements both.
 */
package net.jalderen.baff.util;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;

public interface Durability extends ArmorMaterial {
    public int getDurabilityForSlot(EquipmentSlot slot);
    public int getDefenseForSlot(EquipmentSlot slot);
}
