/*
 * Exercises the curse through ordinary game actions: loosing from a cursed bow, spawning arrows
 * while a cursed crossbow is held, arrow and trident damage from cursed weapons, a cursed sword
 * hit and a cursed shield. Cursed stacks come from TestGame.cursed and events go through
 * TestGame.post. Each case therefore depends on the mod's listeners reacting to those events or to
 * entities joining the level.
 */
package net.jalderen.baff;

import static net.jalderen.baff.TestGame.*;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.Stream;

import net.jalderen.baff.item.ModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.*;
import org.junit.jupiter.api.*;

class CurseCombatTest {
    static final Item.Properties P = new Item.Properties();

    @BeforeAll
    static void start() { load("client"); }

    /**
     * Places a cat at (x, 0, z) and adds it to the level, giving the tests a living target or
     * arrow owner at a known spot.
     */
    static Cat cat(Level level, double x, double z) {
        Cat cat = new Cat(EntityType.f_20553_, level);
        cat.m_6034_(x, 0, z);
        level.m_7967_(cat);
        return cat;
    }

    /**
     * Every extra projectile must be owned by p, report m_36792_ as true and have pickup set to
     * CREATIVE_ONLY.
     */
    static void extra(Entity e, Player p) {
        AbstractArrow a = (AbstractArrow) e;
        assertSame(p, a.m_19749_());
        assertTrue(a.m_36792_());
        assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, a.f_36705_);
    }

    /**
     * Posts an ArrowLooseEvent in p's level with the given charge; the final true is the event's
     * has-ammo flag.
     */
    static void loose(Player p, ItemStack bow, int charge) {
        post(new ArrowLooseEvent(p, bow, p.m_9236_(), charge, true));
    }

    @Test
    void cursedBowLoosesThreeMoreArrows() {
        ServerPlayer p = serverPlayer();
        p.m_146926_(-30);
        p.m_146922_(45);
        p.setRandom(rolls(0.5));
        ItemStack bow = cursed(new BowItem(P));
        loose(p, bow, 2);
        loose(p, new ItemStack(new BowItem(P)), 20);
        // added is the level's own entity list and is read again after the third loose, so it has
        // to reflect later additions. The first two looses, charge 2 on the cursed bow and charge
        // 20 on a plain bow, must add nothing.
        var added = p.m_9236_().entities();
        assertEquals(0, added.size());
        loose(p, bow, 20);
        assertEquals(3, added.size());
        for (Entity e : added) {
            extra(e, p);
            assertEquals(0, e.m_20184_().m_82549_(p.m_20154_().m_82490_(-3)).m_82553_(), 1e-5);
        }
    }

    @Test
    void cursedCrossbowDoublesArrowAndAddsFive() {
        ServerPlayer p = serverPlayer();
        Level level = p.m_9236_();
        p.m_8061_(OFFHAND, cursed(new CrossbowItem(P)));
        Arrow arrow = new Arrow(level, p);
        arrow.m_6034_(1, 2, 3);
        arrow.m_36762_(true);
        level.m_7967_(arrow);
        // With the cursed crossbow in the off hand, the spawned arrow reads 4.0, while the stray
        // arrow below, owned by a cat, stays at 2.0. The first five list entries must all be
        // extras at (1, 2, 3) that also read 4.0.
        assertEquals(4.0, arrow.m_36789_());
        for (Entity e : level.entities().subList(0, 5)) {
            extra(e, p);
            assertEquals(4.0, ((Arrow) e).m_36789_());
            assertEquals("(1.0, 2.0, 3.0)", e.m_20182_().toString());
        }
        Arrow stray = new Arrow(level, cat(level, 0, 0));
        level.m_7967_(stray);
        assertEquals(2.0, stray.m_36789_());
        // The 8 entities are the original arrow, its five extras, the cat and the cat's arrow.
        assertEquals(8, level.entities().size());
        Arrow reloaded = new Arrow(level, p);
        // Adding this arrow through m_143311_ must leave its stored 4.0 unchanged and spawn no
        // extras, so the count goes from 8 to 9.
        reloaded.m_36781_(4.0);
        ((ServerLevel) level).m_143311_(Stream.of(reloaded));
        assertEquals(4.0, reloaded.m_36789_());
        assertEquals(9, level.entities().size());
    }

    /**
     * Puts weapon in p's main hand, spawns an arrow owned by p and returns the arrow's m_36789_ as
     * read after spawning.
     */
    static double shot(Level level, Player p, ItemStack weapon) {
        p.m_8061_(MAINHAND, weapon);
        Arrow arrow = new Arrow(level, p);
        level.m_7967_(arrow);
        return arrow.m_36789_();
    }

    @Test
    void cursedWeaponArrowsAndTridentsHitHarder() {
        Level level = new Level(false);
        Player p = new Player(level, "Alex");
        // A cursed bow and a cursed crossbow both give 4.0, against 2.0 for a plain bow.
        assertEquals(4.0, shot(level, p, cursed(new BowItem(P))));
        assertEquals(4.0, shot(level, p, cursed(new CrossbowItem(P))));
        assertEquals(2.0, shot(level, p, new ItemStack(new BowItem(P))));
        ItemStack trident = cursed(new TridentItem(P));
        p.m_8061_(MAINHAND, trident);
        ThrownTrident thrown = new ThrownTrident(level, p, trident);
        thrown.m_20334_(0, 1, 2);
        level.m_7967_(thrown);
        // The thrown trident also reads 4.0, and its velocity of (0, 1, 2) becomes (0, 1.5, 3.0),
        // which is 1.5 times the value set.
        assertEquals(4.0, thrown.m_36789_());
        assertEquals("(0.0, 1.5, 3.0)", thrown.m_20184_().toString());
    }

    /**
     * Formats an entity as m_20094_ followed by m_21223_, for example "100/20.0".
     */
    static String burn(LivingEntity e) {
        return e.m_20094_() + "/" + e.m_21223_();
    }

    @Test
    void cursedSwordBurnsTargetAndHurtsNeighbours() {
        ServerPlayer p = serverPlayer();
        p.m_8061_(MAINHAND, cursed(ModItems.AKARIUM_SWORD.get()));
        p.m_21051_(Attributes.f_22281_).m_22100_(6);
        Level l = p.m_9236_();
        // The target sits at (1, 0). near is 1 block from it, and far is about 2.92 blocks away,
        // since sqrt(1.5² + 2.5²) is about 2.92.
        Cat target = cat(l, 1, 0), near = cat(l, 2, 0), far = cat(l, 2.5, 2.5);
        post(new AttackEntityEvent(p, target));
        // With the attribute base set to 6, the target reads 100/20.0 and near reads 60/17.0,
        // while far stays at 0/20.0.
        assertEquals("100/20.0", burn(target));
        assertEquals("60/17.0", burn(near));
        assertEquals("0/20.0", burn(far));
    }

    @Test
    void cursedShieldReflectsDamage() {
        ServerPlayer p = serverPlayer();
        Cat attacker = cat(p.m_9236_(), 1, 0);
        p.m_8061_(OFFHAND, cursed(new ShieldItem(P)));
        // Before m_6672_(OFF_HAND) is called, the 10 damage leaves the attacker at 20. The same
        // hit afterwards brings it down to 14.5.
        p.m_6469_(new DamageSource("mob", attacker), 10);
        assertEquals(20, attacker.m_21223_());
        p.m_6672_(OFF_HAND);
        p.m_6469_(new DamageSource("mob", attacker), 10);
        assertEquals(14.5f, attacker.m_21223_());
    }
}
