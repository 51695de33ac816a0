/*
 * Checks the Totem of Zay's death-saving handler and the particle animations that go with it.
 * Deaths are simulated by posting LivingDeathEvent. The level's particle and sound lists, shared
 * with the player from TestGame.serverPlayer, show what was sent.
 */
package net.jalderen.baff;

import static net.jalderen.baff.TestGame.*;
import static net.jalderen.baff.item.ModItems.TOTEM_OF_ZAY;
import static net.jalderen.baff.item.TotemOfZay.*;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.EquipmentSlot.OFFHAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.BiConsumer;

import net.jalderen.baff.client.animation.*;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.*;

class TotemTest {
    @BeforeAll
    static void start() { load("client"); }

    /**
     * True when no handler cancels the death event.
     */
    static boolean dies(LivingEntity e) { return !post(new LivingDeathEvent(e, null)); }

    @Test
    void totemOfZay() {
        var p = serverPlayer();
        ServerLevel l = (ServerLevel) p.m_9236_();
        ItemStack t = new ItemStack(TOTEM_OF_ZAY.get()), off = new ItemStack(TOTEM_OF_ZAY.get());
        // The totem sits in inventory slot 4, not in a hand, and still saves the player.
        p.m_150109_().f_35974_.set(4, t);
        p.m_7292_(new MobEffectInstance(f_19598_, 100, 0));
        p.m_21153_(0);
        assertFalse(dies(p));
        // After the save, health is 1 and there are four effects: f_19598_ is cleared and f_19617_
        // is present.
        assertTrue(p.m_21223_() == 1 && p.m_21220_().size() == 4 && p.m_21124_(f_19598_) == null && p.m_21124_(f_19617_) != null);
        // Because 7 is prime, two factors must be 1. A fresh totem carries 8 uses, so this save
        // leaves 7 on a one-item stack with one awarded stat.
        assertEquals(7, getUsesRemaining(t) * t.m_41613_() * p.awardedStats.size());
        assertTrue(CriteriaTriggers.f_10551_.triggeredBy.contains(p) && done(p, "nah_id_live"));
        assertTrue(l.particles.size() > 0 && l.sounds.size() > 0);
        // With one use left, the next save empties the stack.
        setUsesRemaining(t, 1);
        assertFalse(dies(p));
        assertTrue(t.m_41619_());
        // The off-hand totem takes over and drops from 8 uses to 7.
        p.m_8061_(OFFHAND, off);
        assertFalse(dies(p));
        assertEquals(7, getUsesRemaining(off));
        // A player without a totem dies.
        assertTrue(dies(serverPlayer()));
        var cat = new Cat(EntityType.f_20553_, l);
        cat.m_8061_(OFFHAND, off);
        // A cat holding the totem in its off hand is not saved.
        assertTrue(dies(cat));
        assertEquals("Uses left: 7 / 8", tooltip(off).getString());
    }

    @Test
    void animations() {
        var p = serverPlayer();
        ServerLevel l = (ServerLevel) p.m_9236_();
        // The effects are centred on this spot, which the radius check below relies on.
        p.m_6034_(100, 64, -50);
        CustomTotemAnimation.playAnimation(p);
        int n = l.particles.size();
        assertTrue(n > 0 && l.sounds.size() > 0);
        // Particles of type f_123809_ are sent with no z speed.
        assertTrue(l.particles.stream().filter(s -> s.type() == ParticleTypes.f_123809_).allMatch(s -> s.dz() == 0));
        for (int i = 1; i <= 10; i++) {
            // Each pass runs one server task step: nothing new is sent for nine steps, and 20 more
            // particles arrive on the tenth.
            l.m_7654_().m_5705_(() -> true);
            assertEquals(i < 10 ? n : n + 20, l.particles.size());
        }
        // Playing the animation for a player on a level built with true must not throw.
        CustomTotemAnimation.playAnimation(new Player(new Level(true), "A"));
        List<BiConsumer<ServerLevel, Player>> fx = List.of(CrescentMoonAnimation::spawnCrescentMoon,
                AnimationExamples::divineIntervention, AnimationExamples::soulReaper, AnimationExamples::phoenixRising,
                AnimationExamples::lightningStrike, AnimationExamples::naturesEmbrace, AnimationExamples::cosmicRebirth);
        for (var f : fx) {
            l.particles.clear();
            f.accept(l, p);
            assertFalse(l.particles.isEmpty());
            // Every particle must lie within 6 blocks horizontally of (100, -50).
            assertTrue(l.particles.stream().allMatch(s -> Math.hypot(s.x() - 100, s.z() + 50) < 6));
        }
    }
}
