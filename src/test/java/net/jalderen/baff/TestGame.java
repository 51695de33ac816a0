/*
 * Shared helpers for the tests: load caches the loader output. The other methods build a fresh
 * server, level and player, make cursed stacks, look up advancements and tooltips, post events,
 * and provide a random source with fixed results.
 */
package net.jalderen.baff;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import net.jalderen.baff.enchantment.ModEnchantments;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.loading.StandInLoader;

/** Loads the mod through the stand-in loader once per test JVM and builds levels, players and stacks. */
final class TestGame {
    /**
     * Stays null until the first load; after that, every call returns it whatever mode is passed.
     */
    private static List<String> output;

    private TestGame() {
    }

    /**
     * Synchronized so that parallel test classes cannot start two loads; an IOException is
     * rethrown unchecked.
     */
    static synchronized List<String> load(String mode) {
        if (output == null) {
            try {
                output = StandInLoader.load(mode, null);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return output;
    }

    static List<ItemStack> tabContents(ResourceLocation tab) {
        return StandInLoader.tabContents().get(tab);
    }

    /**
     * Each call creates a new server and level, so entities, particles and sounds from one test do
     * not reach another.
     */
    static ServerPlayer serverPlayer() {
        return new ServerPlayer(new ServerLevel(new MinecraftServer()), "Steve");
    }

    /**
     * Makes a single item carrying the curse at level 1.
     */
    static ItemStack cursed(ItemLike item) {
        ItemStack stack = new ItemStack(item);
        stack.m_41663_(ModEnchantments.CURSE.get(), 1);
        return stack;
    }

    /**
     * Finds the baff advancement with this id through the player's server and reports that
     * player's state for it.
     */
    static boolean done(ServerPlayer p, String id) {
        return p.m_8960_().m_135996_(p.f_8924_.m_129889_().m_136041_(new ResourceLocation("baff", id))).m_8193_();
    }

    /**
     * Returns only the first tooltip line, built with a null level and a flag supplier that
     * returns false.
     */
    static Component tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, null, lines, () -> false);
        return lines.get(0);
    }

    /**
     * Forge's event bus returns true when a handler cancelled the event.
     */
    static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    /**
     * Every draw returns v: the float and double methods return it directly, and the int method
     * returns v times bound truncated, so 0.2 with bound 10 gives 2.
     */
    static RandomSource rolls(double v) {
        return new RandomSource() {
            public float m_188501_() { return (float) v; }

            public double m_188500_() { return v; }

            public int m_188503_(int bound) { return (int) (v * bound); }
        };
    }
}
