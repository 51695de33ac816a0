package net.jalderen.baff.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * A curse that goes on any damageable item, in any slot.
 */
public class CurseEnchantment extends Enchantment {
    public CurseEnchantment() {
        super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, EquipmentSlot.values());
    }

    @Override
    public boolean m_6589_() {
        return true;
    }
}
