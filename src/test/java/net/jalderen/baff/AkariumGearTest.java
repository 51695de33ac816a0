/*
 * Pins the stats of the nine akarium items, the akarium tool tier and the armor material in one
 * string comparison, after loading the game with TestGame.load("client").
 */
package net.jalderen.baff;

import static net.jalderen.baff.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.jalderen.baff.item.ModArmorMaterials;
import net.jalderen.baff.util.ModToolTiers;
import net.minecraft.world.item.*;

class AkariumGearTest {
    @BeforeAll
    static void load() { TestGame.load("client"); }

    @Test
    void akariumArmorAndTools() {
        var out = new ArrayList<>();
        // Each item adds its class name and two values. Armor items, including ModArmorItem
        // because it extends ArmorItem, add a fourth value, so each tool contributes three entries
        // and each armor piece four.
        for (var a : List.of(AKARIUM_HELMET, AKARIUM_CHESTPLATE, AKARIUM_LEGGINGS, AKARIUM_BOOTS, AKARIUM_SWORD, AKARIUM_SHOVEL, AKARIUM_PICKAXE, AKARIUM_AXE, AKARIUM_HOE)) {
            Item i = a.get();
            out.addAll(List.of(i.getClass().getSimpleName(), i.m_41462_(), i.m_41475_()));
            if (i instanceof ArmorItem r) out.add(r.m_40404_());
        }
        var t = ModToolTiers.AKARIUM;
        var ak = new ItemStack(AKARIUM.get());
        out.addAll(List.of(AKARIUM_SWORD.get().m_43299_(), t.m_6604_(), t.m_6624_(), t.m_6601_(), t.getTag().f_203868_(),
                ModArmorMaterials.AKARIUM.m_6230_().test(ak), t.m_6282_().test(ak)));
        // The armor's fourth values, 4, 9, 7 and 4, match the ModArmorMaterials array read from
        // the helmet end. Only the chestplate is expected to be a ModArmorItem, and every tool is
        // expected to report 3500.
        assertEquals("[ArmorItem, 495, true, 4, ModArmorItem, 720, true, 9, ArmorItem, 675, true, 7, ArmorItem, 585, true, 4, SwordItem, 3500, true, ShovelItem, "
                + "3500, true, PickaxeItem, 3500, true, AxeItem, 3500, true, HoeItem, 3500, true, 8.5, 6, 12.0, 20, baff:needs_akarium_tool, true, true]", out + "");
    }
}
