/*
 * Checks the brewing recipes that take CORE_OF_THE_CURSED as ingredient, and the ZAYNESS effect,
 * which on a player tick adds or raises a set of linked effects. Both tests rely on the client
 * load that load performs before them.
 */
package net.jalderen.baff;

import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.jalderen.baff.item.ModItems;
import net.jalderen.baff.registry.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

class PotionTest {
    @BeforeAll
    static void load() { TestGame.load("client"); }

    @Test
    void awkwardPotionsAndCoreBrewZaySauce() {
        var core = new ItemStack(ModItems.CORE_OF_THE_CURSED.get());
        // Each of three containers holding Potions.f_43602_ brews with the core into the same
        // container carrying ZAY_SAUCE. The Forge registry returns an empty stack where no recipe
        // matches.
        for (Item c : List.of(Items.f_42589_, Items.f_42736_, Items.f_42739_)) {
            var awkward = PotionUtils.m_43549_(new ItemStack(c), Potions.f_43602_);
            var out = BrewingRecipeRegistry.getOutput(awkward, core);
            assertEquals(List.of(c, ModPotions.ZAY_SAUCE.get()), List.of(out.m_41720_(), PotionUtils.m_43579_(out)));
            // A bare container, a different ingredient, or a non-potion base must not brew.
            assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(c), core).m_41619_());
            assertTrue(BrewingRecipeRegistry.getOutput(awkward, new ItemStack(Items.f_42529_)).m_41619_());
        }
        assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(ModItems.AKARIUM.get()), core).m_41619_());
    }

    @Test
    void zaynessBoostsAndTopsUpLinkedEffects() {
        var p = TestGame.serverPlayer();
        p.m_7292_(new MobEffectInstance(ModEffects.ZAYNESS.get(), 8000, 0));
        p.m_7292_(new MobEffectInstance(f_19596_, 9000, 3));
        p.m_7292_(new MobEffectInstance(f_19600_, 100, 0));
        // These are the values the three attributes hold while these effects are active.
        assertEquals(List.of(28.0, 4.0, 6.0), List.of(p.m_21133_(Attributes.f_22276_), p.m_21133_(Attributes.f_22286_), p.m_21133_(Attributes.f_22284_)));
        // One tick passes, after which the loop checks each effect's remaining duration and
        // amplifier.
        p.m_8119_();
        // f_19596_ was longer and stronger at 9000 and 3, so it keeps amplifier 3 and only drops
        // one tick to 8999. f_19600_, which started at 100 and 0, ends at 7999 and amplifier 1.
        // The other five end at 8000 and 2.
        Map.of(f_19611_, 2, f_19607_, 2, f_19605_, 2, f_19598_, 2, f_19600_, 1, f_19606_, 2, f_19596_, 3).forEach((e, amp) -> assertEquals(
                List.of(e == f_19596_ ? 8999 : e == f_19600_ ? 7999 : 8000, amp), List.of(p.m_21124_(e).m_19557_(), p.m_21124_(e).m_19564_())));
    }
}
