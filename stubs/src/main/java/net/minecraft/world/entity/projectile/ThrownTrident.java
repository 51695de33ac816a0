// Stand-in for Minecraft's ThrownTrident (an arrow-like projectile carrying its trident stack).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrownTrident extends AbstractArrow {
    private final ItemStack tridentItem;

    public ThrownTrident(Level level, LivingEntity shooter, ItemStack stack) {
        super(null, shooter, level);
        this.tridentItem = stack.m_41777_();
    }
}
