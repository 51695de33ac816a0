/*
 * Exercises the curse enchantment's effects on worn armour and held tools by posting Forge events
 * through TestGame.post and reading the state the handlers leave behind. Each test builds a fresh
 * player and level with TestGame.serverPlayer, and cursed stacks come from TestGame.cursed at
 * level 1. Equipment changes arrive as LivingEquipmentChangeEvent, ticks as PlayerTickEvent, and
 * block work as BreakSpeed and BreakEvent. Fishing is driven through a FishingHook with a fixed
 * random roll. The mod must be loaded before any test, which start does once per class.
 */
package net.jalderen.baff;

import static net.jalderen.baff.TestGame.*;
import static net.jalderen.baff.item.ModItems.*;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.jalderen.baff.block.ModBlocks;
import net.jalderen.baff.enchantment.ModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.jupiter.api.*;

class CurseGearTest {
    /**
     * NONE is the empty side of an equipment change: the previous item when equipping, and the new
     * item when unequipping.
     */
    static final ItemStack NONE = ItemStack.f_41583_;
    /**
     * Block position shared by the break tests; drops are expected at its centre, (2.5, 64.5,
     * -2.5).
     */
    static final BlockPos POS = new BlockPos(2, 64, -3);

    @BeforeAll
    static void start() { load("client"); }

    /**
     * Reads the curse level from the stack's enchantment tag: 1 for stacks made by cursed, 0 where
     * the curse is absent.
     */
    static int curse(ItemStack stack) {
        return EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.CURSE.get(), stack);
    }

    /**
     * Only posts the change event and never touches the entity's equipment, so only the handlers
     * react to it.
     */
    static void change(LivingEntity e, EquipmentSlot slot, ItemStack from, ItemStack to) {
        post(new LivingEquipmentChangeEvent(e, slot, from, to));
    }

    @Test
    void cursedArmorAddsHealthAndArmorOnce() {
        ServerPlayer p = serverPlayer();
        ItemStack chest = cursed(AKARIUM_CHESTPLATE.get());
        change(p, HEAD, NONE, cursed(AKARIUM_HELMET.get()));
        change(p, CHEST, NONE, chest);
        // Repeating the same chest change must not add a second bonus: the value read by m_21233_
        // stays at 28 rather than 32.
        change(p, CHEST, NONE, chest);
        // Two cursed pieces give 28, which is 4 each on top of the 20 the cat shows below;
        // f_22284_ reads 4 with the chestplate on.
        assertEquals(28, p.m_21233_());
        assertEquals(4, p.m_21133_(Attributes.f_22284_));
        change(p, CHEST, chest, NONE);
        // Removing the chestplate takes 4 off both values, 28 to 24 and 4 to 0, so the helmet adds
        // nothing to f_22284_.
        assertEquals(24, p.m_21233_());
        assertEquals(0, p.m_21133_(Attributes.f_22284_));
        // A non-player entity gets no bonus from the same cursed chestplate, and its value stays
        // at 20.
        var cat = EntityType.f_20553_.m_20615_(p.m_9236_());
        change(cat, CHEST, NONE, chest);
        assertEquals(20, cat.m_21233_());
    }

    @Test
    void cursedArmorTickGivesEffectsAndParticles() {
        // p wears all four cursed pieces and q only the helmet, which shows the effects that need
        // more than a helmet; q is built on p's level, so its particles land in the same list.
        ServerPlayer p = serverPlayer(), q = new ServerPlayer((ServerLevel) p.m_9236_(), "Q");
        for (var a : List.of(AKARIUM_HELMET, AKARIUM_CHESTPLATE, AKARIUM_LEGGINGS, AKARIUM_BOOTS)) {
            p.m_8061_(a.get().m_266204_().m_266308_(), cursed(a.get()));
        }
        q.m_8061_(HEAD, cursed(AKARIUM_HELMET.get()));
        // The tick counter is set by hand because handlers read it; START and END are posted
        // separately to show that only END does any work.
        p.f_19797_ = 5;
        List<?> sent = ((ServerLevel) p.m_9236_()).particles;
        post(new PlayerTickEvent(Phase.START, p));
        // A START tick sends no particles and applies no effects.
        assertTrue(sent.isEmpty() && p.m_21220_().isEmpty());
        post(new PlayerTickEvent(Phase.END, p));
        p.f_19797_ = 6;
        post(new PlayerTickEvent(Phase.END, p));
        post(new PlayerTickEvent(Phase.END, q));
        // Three END ticks in all, two for p and one for q, leave three particle entries in the
        // shared list.
        assertEquals(3, sent.size());
        assertNotNull(p.m_21124_(f_19596_));
        assertNotNull(p.m_21124_(f_19607_));
        // A helmet alone grants f_19607_ but not f_19596_.
        assertNull(q.m_21124_(f_19596_));
        assertNotNull(q.m_21124_(f_19607_));
    }

    /**
     * Puts the tool in the main hand and returns the speed the handlers leave on a BreakSpeed
     * event for akarium ore that starts at 4.
     */
    static float speed(Player p, ItemStack tool) {
        p.m_8061_(MAINHAND, tool);
        var e = new PlayerEvent.BreakSpeed(p, ModBlocks.AKARIUM_ORE.get().m_49966_(), 4, POS);
        post(e);
        return e.getNewSpeed();
    }

    @Test
    void cursedToolsBreakFaster() {
        ServerPlayer p = serverPlayer();
        // From a starting speed of 4, a cursed pickaxe reaches 10, a shovel 6 and an axe 8, while
        // an uncursed pickaxe stays at 4.
        assertEquals(10, speed(p, cursed(AKARIUM_PICKAXE.get())));
        assertEquals(6, speed(p, cursed(AKARIUM_SHOVEL.get())));
        assertEquals(8, speed(p, cursed(AKARIUM_AXE.get())));
        assertEquals(4, speed(p, new ItemStack(AKARIUM_PICKAXE.get())));
    }

    @Test
    void cursedToolsDropTwice() {
        ServerPlayer p = serverPlayer();
        var level = p.m_9236_();
        var ore = ModBlocks.AKARIUM_ORE.get().m_49966_();
        // Five breaks at the same position: an uncursed pickaxe, then a cursed pickaxe, shovel and
        // axe, and plain vanilla shears with the curse added.
        for (ItemStack tool : List.of(new ItemStack(AKARIUM_PICKAXE.get()), cursed(AKARIUM_PICKAXE.get()),
                cursed(AKARIUM_SHOVEL.get()), cursed(AKARIUM_AXE.get()), cursed(new ShearsItem(new Item.Properties())))) {
            p.m_8061_(MAINHAND, tool);
            post(new BlockEvent.BreakEvent(level, POS, ore, p));
        }
        // Four item entities appear in total, each holding a single akarium ore at POS offset by
        // 0.5 on every axis.
        assertEquals(4, level.entities().size());
        for (var e : level.entities()) {
            assertEquals("(2.5, 64.5, -2.5)", e.m_20182_().toString());
            assertEquals("1 block.baff.akarium_ore", ((ItemEntity) e).m_32055_().toString());
        }
    }

    /**
     * Fixes the player's random source to roll and clears earlier entities, so that only this
     * catch is returned. The hook's loot is seeded with 3 akarium and one pufferfish. The catch is
     * then retrieved using the main-hand stack, and the spawned stacks are listed as text.
     */
    static String fish(Player p, double roll) {
        p.setRandom(rolls(roll));
        p.m_9236_().entities().clear();
        var hook = new FishingHook(p, p.m_9236_(), 0, 0);
        hook.loot.addAll(List.of(new ItemStack(AKARIUM.get(), 3), new ItemStack(Items.f_42529_)));
        hook.m_37156_(p.m_21205_());
        return p.m_9236_().entities().stream().map(e -> ((ItemEntity) e).m_32055_()).toList().toString();
    }

    /**
     * Counts stacks of Items.f_42690_ that carry curse level 1, looking only in the f_35974_
     * inventory list.
     */
    static long curseBooks(Player p) {
        return p.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(Items.f_42690_) && curse(s) == 1).count();
    }

    @Test
    void cursedRodDoublesCatchAndFindsCurseBooks() {
        ServerPlayer p = serverPlayer();
        // With no cursed rod, the catch is the seeded loot unchanged; a 0.02 roll yields no book,
        // while 0.01 adds one.
        assertEquals("[3 item.baff.akarium, 1 item.minecraft.pufferfish]", fish(p, 0.02));
        assertEquals(0, curseBooks(p));
        fish(p, 0.01);
        assertEquals(1, curseBooks(p));
        // A cursed rod in the off hand doubles the akarium to 6, while the pufferfish stays at 1.
        p.m_8061_(OFFHAND, cursed(new FishingRodItem(new Item.Properties())));
        assertEquals("[6 item.baff.akarium, 1 item.minecraft.pufferfish]", fish(p, 0.2));
        p.m_150109_().f_35977_ = 8;
        // With the rod moved to the main hand, a 0.19 roll brings the book count to two.
        p.m_8061_(MAINHAND, p.m_21206_());
        p.m_8061_(OFFHAND, NONE);
        fish(p, 0.19);
        assertEquals(2, curseBooks(p));
    }

    @Test
    void cursedStackCannotBeTossed() {
        ServerPlayer p = serverPlayer();
        // A cancelled toss makes post return true, and the cursed sword ends up back in inventory
        // slot 0; plain akarium tosses normally.
        assertTrue(post(new ItemTossEvent(new ItemEntity(p.m_9236_(), 0, 0, 0, cursed(AKARIUM_SWORD.get())), p)));
        assertEquals(1, curse(p.m_150109_().m_8020_(0)));
        assertFalse(post(new ItemTossEvent(new ItemEntity(p.m_9236_(), 0, 0, 0, new ItemStack(AKARIUM.get())), p)));
    }
}
