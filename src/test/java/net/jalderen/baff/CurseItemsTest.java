/*
 * Checks the advancements that curse-bearing equipment earns on END player ticks. It also covers
 * the Eye of Logic, which strips the curse from what a player carries, and the extra tooltip line
 * on a book storing the curse. Ticks are simulated by setting the player's tick counter and then
 * posting a PlayerTickEvent, so the counter value decides whether a periodic check runs.
 */
package net.jalderen.baff;

import static net.jalderen.baff.TestGame.*;
import static net.jalderen.baff.item.ModItems.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.*;

class CurseItemsTest {
    @BeforeAll
    static void start() { load("client"); }

    /**
     * The counter is set first because handlers read it during the END tick that follows.
     */
    static void tick(ServerPlayer p, int n) {
        p.f_19797_ = n;
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
    }

    /**
     * Returns only the InteractionResult from using EYE_OF_LOGIC held in p's main hand.
     */
    static InteractionResult use(Player p) { return EYE_OF_LOGIC.get().m_7203_(p.m_9236_(), p, InteractionHand.MAIN_HAND).m_19089_(); }

    @Test
    void curseAdvancements() {
        var p = serverPlayer();
        // A cursed sword in the head slot still counts toward the_first_route, but not toward
        // covered_in_curse.
        p.m_8061_(HEAD, cursed(AKARIUM_SWORD.get()));
        p.m_8061_(CHEST, cursed(AKARIUM_CHESTPLATE.get()));
        p.m_8061_(LEGS, cursed(AKARIUM_LEGGINGS.get()));
        p.m_8061_(FEET, cursed(AKARIUM_BOOTS.get()));
        // A counter of 41 awards nothing while 40 and later 80 do, so the check runs only on some
        // counter values.
        tick(p, 41);
        assertFalse(done(p, "the_first_route"));
        tick(p, 40);
        assertTrue(done(p, "the_first_route") && !done(p, "covered_in_curse"));
        p.m_8061_(HEAD, cursed(AKARIUM_HELMET.get()));
        tick(p, 80);
        assertTrue(done(p, "covered_in_curse"));
    }

    @Test
    void eyeOfLogic() {
        var p = serverPlayer();
        // The eye stack holds 2, so the test can see one use consume exactly one.
        ItemStack h = cursed(AKARIUM_HELMET.get()), s = cursed(AKARIUM_SWORD.get()), eye = new ItemStack(EYE_OF_LOGIC.get(), 2);
        CompoundTag sharp = new CompoundTag();
        sharp.m_128359_("id", "minecraft:sharpness");
        // Sharpness is appended after the curse, so it must survive as the sword's only remaining
        // entry.
        s.m_41785_().add(sharp);
        p.m_8061_(HEAD, h);
        p.m_150109_().f_35974_.set(5, s);
        p.m_8061_(MAINHAND, eye);
        assertEquals(InteractionResult.SUCCESS, use(p));
        // The helmet carried only the curse, so the whole Enchantments key goes away, not just
        // that entry.
        assertFalse(h.m_41783_().m_128441_("Enchantments"));
        assertEquals("minecraft:sharpness", s.m_41785_().m_128728_(0).m_128461_("id"));
        // One chat message counts both items, and one action-bar flag reads true.
        assertEquals("[The curse was lifted from 2 items][true]", p.messages + "" + p.messagesOnActionBar);
        assertEquals(SoundEvents.f_11887_, p.m_9236_().sounds.get(0).sound());
        assertTrue(done(p, "road_change"));
        // With nothing cursed left, a second use returns PASS.
        assertEquals(InteractionResult.PASS, use(p));
        // A player on a level built with true gets PASS and keeps its cursed helmet.
        Player c = new Player(new Level(true), "A");
        c.m_8061_(HEAD, h = cursed(AKARIUM_HELMET.get()));
        c.m_8061_(MAINHAND, eye);
        assertEquals(InteractionResult.PASS, use(c));
        // Each factor is a non-negative count, so a product of 1 forces all three to be 1: one eye
        // left of two, the client helmet's curse kept, and the sword's sharpness kept.
        assertEquals(1, eye.m_41613_() * h.m_41785_().size() * s.m_41785_().size());
        Component tip = tooltip(eye);
        assertEquals("Removes the curse from everything you carry", tip.getString());
        assertEquals(ChatFormatting.GRAY.m_126665_(), tip.m_7383_().color());
    }

    @Test
    void bookTooltip() {
        Component name = Component.m_237113_("Enchanted Book");
        List<Component> tip = new ArrayList<>(List.of(name));
        // A book with no stored enchantments adds no lines to the tooltip.
        Items.f_42690_.m_7373_(new ItemStack(Items.f_42690_), null, tip, () -> false);
        assertEquals(List.of(name), tip);
        CompoundTag curse = new CompoundTag();
        curse.m_128359_("id", "baff:curse");
        curse.m_128376_("lvl", (short) 1);
        ItemStack book = new ItemStack(Items.f_42690_);
        // Stores a single baff:curse entry at level 1 under StoredEnchantments.
        book.m_41784_().m_128365_("StoredEnchantments", new ListTag());
        ((ListTag) book.m_41783_().m_128423_("StoredEnchantments")).add(curse);
        Items.f_42690_.m_7373_(book, null, tip, () -> false);
        // The same list now holds the name plus a Curse line coloured aqua.
        assertEquals(List.of(name.getString(), "Curse"), tip.stream().map(Component::getString).toList());
        assertEquals(ChatFormatting.AQUA.m_126665_(), tip.get(1).m_7383_().color());
    }
}
