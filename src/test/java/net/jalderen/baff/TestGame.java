package net.jalderen.baff;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import net.jalderen.baff.enchantment.ModEnchantments;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.fml.loading.StandInLoader;

/** Loads the mod through the stand-in loader once per test JVM and builds levels, players and stacks. */
final class TestGame {
    private static List<String> output;

    private TestGame() {
    }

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

    static ServerPlayer serverPlayer() {
        return new ServerPlayer(new ServerLevel(new MinecraftServer()), "Steve");
    }

    static ItemStack cursed(ItemLike item) {
        ItemStack stack = new ItemStack(item);
        stack.m_41663_(ModEnchantments.CURSE.get(), 1);
        return stack;
    }
}
