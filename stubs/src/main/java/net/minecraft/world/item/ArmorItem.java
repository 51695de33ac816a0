// Stand-in for Minecraft's ArmorItem: defense, toughness and durability from its material for its type.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Takes durability, defense and toughness from its material; unlike the game's armor, it builds no
 * attribute modifiers.
 */
public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final Type type;
    private final int defense;
    private final float toughness;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties.m_41503_(material.m_266425_(type)));
        this.material = material;
        this.type = type;
        this.defense = material.m_7366_(type);
        this.toughness = material.m_6651_();
    }

    public Type m_266204_() { return type; }

    public int m_40404_() { return defense; }

    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }

        public EquipmentSlot m_266308_() { return slot; }
    }
}
