/*
 * Registers one creative mode tab in the baff namespace through a DeferredRegister, with an
 * akarium icon, a title key and a fixed list of the mod's items and blocks. The builder runs
 * inside the registration supplier, and the display lambda runs whenever the tab's contents are
 * built. Every ModItems and ModBlocks registry object it calls get() on must therefore be
 * registered by then. The tab exists only after register has attached the deferred register to an
 * event bus.
 */
package net.jalderen.baff.item;

import net.jalderen.baff.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModTabs {

    /**
     * Entries in this register get ids in the baff namespace, so the tab below is identified as
     * baff:baff_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "baff");

    /**
     * The builder sits inside a supplier, so none of these calls run until the registry processes
     * this entry.
     */
    public static final RegistryObject<CreativeModeTab> BAFF_TAB = CREATIVE_MODE_TABS.register("baff_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.AKARIUM.get()))
                    .m_257941_(Component.m_237115_("creativetab.baff_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Entries appear in call order: tools, then armor, materials, leaves, bone
                        // and ores, then the white and dark wood sets, and finally the totem, eye
                        // and rail. Inserting a line anywhere changes where later entries sit.
                        pOutput.m_246326_(ModItems.AKARIUM_SWORD.get());
                        pOutput.m_246326_(ModItems.AKARIUM_SHOVEL.get());
                        pOutput.m_246326_(ModItems.AKARIUM_PICKAXE.get());
                        pOutput.m_246326_(ModItems.AKARIUM_AXE.get());
                        pOutput.m_246326_(ModItems.AKARIUM_HOE.get());

                        pOutput.m_246326_(ModItems.AKARIUM_HELMET.get());
                        pOutput.m_246326_(ModItems.AKARIUM_CHESTPLATE.get());
                        pOutput.m_246326_(ModItems.AKARIUM_LEGGINGS.get());
                        pOutput.m_246326_(ModItems.AKARIUM_BOOTS.get());

                        pOutput.m_246326_(ModItems.AKARIUM.get());
                        pOutput.m_246326_(ModItems.RAW_AKARIUM.get());
                        pOutput.m_246326_(ModItems.RAW_AKARIUM_NUGGET.get());
                        pOutput.m_246326_(ModItems.HALF_RAW_AKARIUM.get());
                        pOutput.m_246326_(ModItems.CFLIX.get());
                        pOutput.m_246326_(ModItems.CORE_OF_THE_CURSED.get());
                        pOutput.m_246326_(ModItems.WARPED_STICK.get());

                        // Blocks are handed over directly here, while other entries pass items;
                        // both kinds go through the same call.
                        pOutput.m_246326_(ModBlocks.SWEET_CHERRY_LEAVES.get());

                        pOutput.m_246326_(ModItems.BLOODY_BONE.get());

                        pOutput.m_246326_(ModBlocks.AKARIUM_ORE.get());
                        pOutput.m_246326_(ModBlocks.CFLIX_ORE.get());

                        // ----------------- WOODS -----------------
                        // White wood
                        pOutput.m_246326_(ModBlocks.WHITE_LOG.get());
                        // Each wood set lists its blocks from ModBlocks first and then its sign,
                        // hanging sign, boat and chest boat from ModItems.
                        pOutput.m_246326_(ModBlocks.WHITE_WOOD.get());
                        pOutput.m_246326_(ModBlocks.STRIPPED_WHITE_LOG.get());
                        pOutput.m_246326_(ModBlocks.STRIPPED_WHITE_WOOD.get());
                        pOutput.m_246326_(ModBlocks.WHITE_PLANKS.get());
                        pOutput.m_246326_(ModBlocks.WHITE_STAIRS.get());
                        pOutput.m_246326_(ModBlocks.WHITE_SLAB.get());
                        pOutput.m_246326_(ModBlocks.WHITE_FENCE.get());
                        pOutput.m_246326_(ModBlocks.WHITE_FENCE_GATE.get());
                        pOutput.m_246326_(ModBlocks.WHITE_DOOR.get());
                        pOutput.m_246326_(ModBlocks.WHITE_TRAPDOOR.get());
                        pOutput.m_246326_(ModBlocks.WHITE_PRESSURE_PLATE.get());
                        pOutput.m_246326_(ModBlocks.WHITE_BUTTON.get());
                        pOutput.m_246326_(ModBlocks.WHITE_WALL.get());
                        pOutput.m_246326_(ModItems.WHITE_SIGN.get());
                        pOutput.m_246326_(ModItems.WHITE_HANGING_SIGN.get());
                        pOutput.m_246326_(ModItems.WHITE_BOAT.get());
                        pOutput.m_246326_(ModItems.WHITE_CHEST_BOAT.get());

                        // Dark wood
                        pOutput.m_246326_(ModBlocks.DARK_LOG.get());
                        // The dark set mirrors the white set entry for entry, so the two groups
                        // line up in the tab.
                        pOutput.m_246326_(ModBlocks.DARK_WOOD.get());
                        pOutput.m_246326_(ModBlocks.STRIPPED_DARK_LOG.get());
                        pOutput.m_246326_(ModBlocks.STRIPPED_DARK_WOOD.get());
                        pOutput.m_246326_(ModBlocks.DARK_PLANKS.get());
                        pOutput.m_246326_(ModBlocks.DARK_STAIRS.get());
                        pOutput.m_246326_(ModBlocks.DARK_SLAB.get());
                        pOutput.m_246326_(ModBlocks.DARK_FENCE.get());
                        pOutput.m_246326_(ModBlocks.DARK_FENCE_GATE.get());
                        pOutput.m_246326_(ModBlocks.DARK_DOOR.get());
                        pOutput.m_246326_(ModBlocks.DARK_TRAPDOOR.get());
                        pOutput.m_246326_(ModBlocks.DARK_PRESSURE_PLATE.get());
                        pOutput.m_246326_(ModBlocks.DARK_BUTTON.get());
                        pOutput.m_246326_(ModBlocks.DARK_WALL.get());
                        pOutput.m_246326_(ModItems.DARK_SIGN.get());
                        pOutput.m_246326_(ModItems.DARK_HANGING_SIGN.get());
                        pOutput.m_246326_(ModItems.DARK_BOAT.get());
                        pOutput.m_246326_(ModItems.DARK_CHEST_BOAT.get());

                        pOutput.m_246326_(ModItems.TOTEM_OF_ZAY.get());
                        pOutput.m_246326_(ModItems.EYE_OF_LOGIC.get());
                        // The powered rail is added through its ModItems entry, unlike the ores
                        // and logs above, which come from ModBlocks.
                        pOutput.m_246326_(ModItems.AKARIUM_POWERED_RAIL.get());

                    })
                    .m_257652_());

    /**
     * Attaches the deferred register to the given bus; without this call none of the entries above
     * are registered and BAFF_TAB cannot resolve.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }

}
