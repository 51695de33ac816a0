/*
 * Loads the mod in client mode and checks the loader's log lines for registration counts and
 * brewing recipes. It also checks the link from a sign block to its item, and the contents and
 * order of each creative tab. The first assertion expects a lookup to fail before loading, so it
 * holds only if no earlier test in the same JVM has called TestGame.load.
 */
package net.jalderen.baff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.jalderen.baff.block.ModBlocks;
import net.jalderen.baff.item.ModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
    /**
     * Maps each stack in the tab to its item id path, dropping the namespace and keeping the
     * order.
     */
    private static List<String> ids(String tab) {
        return TestGame.tabContents(new ResourceLocation(tab)).stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList();
    }

    @Test
    void registersEveryEntryThroughTheLoader() {
        assertThrows(NullPointerException.class, () -> ModItems.AKARIUM.get());
        List<String> out = TestGame.load("client");
        // The trailing space stops "registry item: 65 " from also matching a longer count such as
        // 650.
        for (String line : List.of("registry mob_effect: 1 ", "registry block: 46 ", "registry enchantment: 1 ", "registry entity_type: 2 ",
                "registry item: 65 ", "registry potion: 1 ", "registry block_entity_type: 2 ", "registry cat_variant: 2 ", "registry creative_mode_tab: 1 ")) {
            assertTrue(out.stream().anyMatch(l -> l.startsWith(line)), line);
        }
        assertEquals(new ResourceLocation("baff", "white_log"), ForgeRegistries.BLOCKS.getKey(ModBlocks.WHITE_LOG.get()));
        assertEquals(ModItems.WHITE_SIGN.get(), ModBlocks.WHITE_WALL_SIGN.get().m_5456_());
        assertEquals(3, out.stream().filter(l -> l.startsWith("brewing ")).count());

        List<String> tab = ids("baff:baff_tab");
        assertEquals(List.of("akarium_sword", "akarium_shovel", "akarium_pickaxe"), tab.subList(0, 3));
        assertEquals(List.of("totem_of_zay", "eye_of_logic", "akarium_powered_rail"), tab.subList(tab.size() - 3, tab.size()));
        // The mod tab holds 59 stacks, while 65 items are registered.
        assertEquals(59, tab.size());
        assertEquals(List.of("akarium_powered_rail"), ids("minecraft:redstone_blocks"));
        // The powered rail also appears in two vanilla tabs, at index 9 among tools and utilities.
        assertEquals("akarium_powered_rail", ids("minecraft:tools_and_utilities").get(9));
        assertEquals(List.of("cflix_ore", "akarium_ore"), ids("minecraft:natural_blocks"));
        assertEquals(28, ids("minecraft:building_blocks").size());
        assertEquals(List.of(), ids("minecraft:food_and_drinks"));
    }
}
