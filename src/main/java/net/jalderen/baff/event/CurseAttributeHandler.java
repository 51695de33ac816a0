/*
 * Keeps curse-driven attribute modifiers on a player in step with the armour worn. When equipment
 * in a slot changes, the modifiers tied to the old stack are taken off and those tied to the new
 * stack are put on. Each armour slot has its own fixed UUID, and the chest slot has two, one per
 * attribute, so removal finds exactly the modifier that addition made. addModifier and
 * removeModifier are the only places that touch the player's attribute instances, and both are
 * keyed by those UUIDs alone.
 */
package net.jalderen.baff.event;

import java.util.UUID;

import net.jalderen.baff.enchantment.ModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CurseAttributeHandler {

    /**
     * Add and remove share one constant per slot and attribute, so changing a value here leaves
     * any modifier already applied under the old UUID with nothing that will remove it.
     */
    private static final UUID CURSE_HEALTH_HELMET = UUID.fromString("a1b2c3d4-e5f6-4a5b-8c9d-0e1f2a3b4c5d");
    private static final UUID CURSE_HEALTH_CHEST = UUID.fromString("b2c3d4e5-f6a7-5b6c-9d0e-1f2a3b4c5d6e");
    private static final UUID CURSE_HEALTH_LEGS = UUID.fromString("c3d4e5f6-a7b8-6c7d-0e1f-2a3b4c5d6e7f");
    private static final UUID CURSE_HEALTH_BOOTS = UUID.fromString("d4e5f6a7-b8c9-7d8e-1f2a-3b4c5d6e7f8a");
    private static final UUID CURSE_ARMOR_CHEST = UUID.fromString("e5f6a7b8-c9d0-8e9f-2a3b-4c5d6e7f8a9b");

    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        // Only players are handled; other living entities changing equipment return here.
        if (!(event.getEntity() instanceof Player player)) return;

        EquipmentSlot slot = event.getSlot();
        ItemStack newStack = event.getTo();
        ItemStack oldStack = event.getFrom();

        // Remove runs before add so that swapping one cursed piece for another in the same slot
        // works. In the reverse order, addModifier would see the old modifier under the same UUID
        // and skip, and the later removal would leave the slot with none.
        removeAttributes(player, oldStack, slot);
        addAttributes(player, newStack, slot);
    }

    /**
     * Looks only at the outgoing stack: nothing is removed unless it carries the curse at level 1
     * or more and stack.m_41720_() is an ArmorItem. Hand slots have no case in the switch, so they
     * never get or lose modifiers.
     */
    private static void removeAttributes(Player player, ItemStack stack, EquipmentSlot slot) {
        int curseLevel = EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), stack);
        if (curseLevel <= 0) return;

        switch (slot) {
            case HEAD:
                if (stack.m_41720_() instanceof ArmorItem) {
                    removeModifier(player, Attributes.f_22276_, CURSE_HEALTH_HELMET);
                }
                break;
            case CHEST:
                if (stack.m_41720_() instanceof ArmorItem) {
                    removeModifier(player, Attributes.f_22276_, CURSE_HEALTH_CHEST);
                    removeModifier(player, Attributes.f_22284_, CURSE_ARMOR_CHEST);
                }
                break;
            case LEGS:
                if (stack.m_41720_() instanceof ArmorItem) {
                    removeModifier(player, Attributes.f_22276_, CURSE_HEALTH_LEGS);
                }
                break;
            case FEET:
                if (stack.m_41720_() instanceof ArmorItem) {
                    removeModifier(player, Attributes.f_22276_, CURSE_HEALTH_BOOTS);
                }
                break;
        }
    }

    /**
     * Mirror of removeAttributes for the incoming stack. Each cursed armour piece adds a flat 4.0
     * with ADDITION to f_22276_, and the chest adds a further 4.0 to f_22284_. Example: a full
     * cursed set yields 4 × 4.0 = 16.0 on f_22276_ and 4.0 on f_22284_.
     */
    private static void addAttributes(Player player, ItemStack stack, EquipmentSlot slot) {
        int curseLevel = EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), stack);
        if (curseLevel <= 0) return;

        switch (slot) {
            case HEAD:
                if (stack.m_41720_() instanceof ArmorItem) {
                    addModifier(player, Attributes.f_22276_, CURSE_HEALTH_HELMET, 4.0, AttributeModifier.Operation.ADDITION);
                }
                break;
            case CHEST:
                if (stack.m_41720_() instanceof ArmorItem) {
                    addModifier(player, Attributes.f_22276_, CURSE_HEALTH_CHEST, 4.0, AttributeModifier.Operation.ADDITION);
                    addModifier(player, Attributes.f_22284_, CURSE_ARMOR_CHEST, 4.0, AttributeModifier.Operation.ADDITION);
                }
                break;
            case LEGS:
                if (stack.m_41720_() instanceof ArmorItem) {
                    addModifier(player, Attributes.f_22276_, CURSE_HEALTH_LEGS, 4.0, AttributeModifier.Operation.ADDITION);
                }
                break;
            case FEET:
                if (stack.m_41720_() instanceof ArmorItem) {
                    addModifier(player, Attributes.f_22276_, CURSE_HEALTH_BOOTS, 4.0, AttributeModifier.Operation.ADDITION);
                }
                break;
        }
    }

    /**
     * Does nothing when m_21051_ gives no instance for the attribute. A modifier named
     * curse_modifier is added only when m_22111_ finds nothing for the UUID, so a repeated equip
     * event for the same slot leaves one modifier, not two.
     */
    private static void addModifier(Player player, Attribute attribute, UUID uuid, double amount, AttributeModifier.Operation operation) {
        AttributeInstance instance = player.m_21051_(attribute);
        if (instance != null) {
            AttributeModifier modifier = instance.m_22111_(uuid);
            if (modifier == null) {
                instance.m_22125_(new AttributeModifier(uuid, "curse_modifier", amount, operation));
            }
        }
    }

    /**
     * Removal goes by UUID alone, so the amount and operation the modifier was created with do not
     * matter here.
     */
    private static void removeModifier(Player player, Attribute attribute, UUID uuid) {
        AttributeInstance instance = player.m_21051_(attribute);
        if (instance != null) {
            instance.m_22120_(uuid);
        }
    }
}
