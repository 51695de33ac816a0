/*
 * Holds the values of one armor material as a record and serves them through ArmorMaterial,
 * turning each ArmorItem.Type into an EquipmentSlot and reading per-slot numbers from fixed
 * arrays.
 */
package net.jalderen.baff.util;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;

public record ModArmorMaterial (String name, int durability, int[] protection, int enchantability, SoundEvent equipSound,
                                float toughness, float knockbackResistance, Supplier<Ingredient> repairMaterial) implements Durability{
    /**
     * Multipliers indexed by the slot's m_20749_ value; only indices 0 to 3 exist, so a larger
     * index throws.
     */
    private static final int[] DURABILITY_PER_SLOT = {13, 15, 16, 11 };

    @Override
    public int getDurabilityForSlot(EquipmentSlot pSlot) {
        // Example: index 1 with durability 20 gives 15 * 20 = 300.
        return DURABILITY_PER_SLOT[pSlot.m_20749_()] * durability;
    }

    @Override
    public int getDefenseForSlot(EquipmentSlot equipmentSlot) {
        // protection needs at least four entries in the same index order as the multipliers.
        return protection[equipmentSlot.m_20749_()];
    }

    @Override
    public int m_266425_(ArmorItem.Type pType) {
        return getDurabilityForSlot(pType.m_266308_());
    }

    @Override
    public int m_7366_(ArmorItem.Type pType) {
        return getDefenseForSlot(pType.m_266308_());
    }

    @Override
    public int m_6646_() {
        return enchantability;
    }

    @Override
    public @NotNull SoundEvent m_7344_() {
        return equipSound;
    }

    @Override
    public @NotNull Ingredient m_6230_() {
        return repairMaterial.get();
    }

    @Override
    public @NotNull String m_6082_() {
        // A name of x yields baff:x.
        return "baff:" + name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
