/*
 * Entry point of the baff mod, constructed by the Forge mod loader because of its @Mod annotation.
 * The constructor attaches setup and creative-tab listeners to the mod event bus, passes that bus
 * to each registry holder so their entries get registered, and subscribes the instance to the
 * global Forge bus for server events. addCreative then fills vanilla creative tabs with the mod's
 * items and blocks, one tab key at a time. The nested ClientModEvents class does the client-only
 * work: it adds wood types and sets entity renderers.
 */
package net.jalderen.baff;

import com.mojang.logging.LogUtils;

import net.jalderen.baff.block.ModBlocks;
import net.jalderen.baff.client.renderer.ModCatRenderer;
import net.jalderen.baff.enchantment.ModEnchantments;
import net.jalderen.baff.entity.ModBlockEntities;
import net.jalderen.baff.entity.ModEntities;
import net.jalderen.baff.entity.client.ModBoatRenderer;
import net.jalderen.baff.entity.variant.ModCatVariant;
import net.jalderen.baff.item.ModCreativeModTabs;
import net.jalderen.baff.item.ModItems;
import net.jalderen.baff.registry.ModEffects;
import net.jalderen.baff.registry.ModPotions;
import net.jalderen.baff.util.ModWoodTypes;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("baff")
public class BAFF {
    public static final String MOD_ID = "baff";
    public static final Logger LOGGER = LogUtils.getLogger();

    public BAFF() {
        // Lifecycle and registry events arrive on this mod-specific bus rather than on
        // MinecraftForge.EVENT_BUS, so every listener and deferred register below is attached
        // here.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::clientSetup);
        // Runs on the same FMLCommonSetupEvent as this::commonSetup, and the recipe work inside it
        // is deferred through enqueueWork.
        modEventBus.addListener(ModSetup::commonSetup); // Brewing recipe registration
        // Each register call attaches a holder's deferred register to the bus. It has to happen in
        // this constructor, before registry events fire; a holder skipped here never gets its
        // entries registered, and later lookups through it would fail.
        ModCreativeModTabs.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModEntities.register(modEventBus);
        ModEffects.register(modEventBus);
        ModPotions.register(modEventBus);
        ModEnchantments.register(modEventBus);
        ModCatVariant.CAT_VARIANTS.register(modEventBus);

        // Lets the @SubscribeEvent instance method onServerStarting receive global Forge events;
        // the listeners added with addListener are not affected by this call.
        MinecraftForge.EVENT_BUS.register(this);
        modEventBus.addListener(this::addCreative);
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        // Any Client side Setup;
        // Renderer registration is done in ClientModEvents class
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Any Common Setup;
    }

    /**
     * Invoked once for each creative tab being built. Every if compares the tab key by reference
     * against a CreativeModeTabs constant, and accept appends entries in call order, which is the
     * order shown in that tab. An entry accepted under several keys, such as AKARIUM_POWERED_RAIL,
     * appears in each of those tabs.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {

        if (event.getTabKey() == CreativeModeTabs.f_256839_) {
        }

        if (event.getTabKey() == CreativeModeTabs.f_257028_) {
            event.accept(ModItems.AKARIUM_POWERED_RAIL);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(ModItems.AKARIUM);
            event.accept(ModItems.RAW_AKARIUM);
            event.accept(ModItems.RAW_AKARIUM_NUGGET);
            event.accept(ModItems.HALF_RAW_AKARIUM);
            event.accept(ModItems.CFLIX);
            event.accept(ModItems.CORE_OF_THE_CURSED);
            event.accept(ModItems.BLOODY_BONE);
            // A block holder is accepted among the items; accept takes either, since both supply
            // something item-like.
            event.accept(ModBlocks.SWEET_CHERRY_LEAVES);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256776_) {
            // Ores
            event.accept(ModBlocks.CFLIX_ORE);
            event.accept(ModBlocks.AKARIUM_ORE);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            // Akarium Tools
            event.accept(ModItems.AKARIUM_SHOVEL);
            event.accept(ModItems.AKARIUM_PICKAXE);
            event.accept(ModItems.AKARIUM_AXE);
            event.accept(ModItems.AKARIUM_HOE);

            // Special Tools
            event.accept(ModItems.WARPED_STICK);

            // Boats
            event.accept(ModItems.WHITE_BOAT);
            event.accept(ModItems.WHITE_CHEST_BOAT);
            event.accept(ModItems.DARK_BOAT);
            event.accept(ModItems.DARK_CHEST_BOAT);

            // Rails
            event.accept(ModItems.AKARIUM_POWERED_RAIL);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            // Swords & Armor
            event.accept(ModItems.AKARIUM_SWORD);
            event.accept(ModItems.AKARIUM_HELMET);
            event.accept(ModItems.AKARIUM_CHESTPLATE);
            event.accept(ModItems.AKARIUM_LEGGINGS);
            event.accept(ModItems.AKARIUM_BOOTS);
            event.accept(ModItems.TOTEM_OF_ZAY);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256788_) {
            // White Wood Series
            event.accept(ModBlocks.WHITE_LOG);
            event.accept(ModBlocks.WHITE_WOOD);
            event.accept(ModBlocks.STRIPPED_WHITE_LOG);
            event.accept(ModBlocks.STRIPPED_WHITE_WOOD);
            event.accept(ModBlocks.WHITE_PLANKS);
            event.accept(ModBlocks.WHITE_STAIRS);
            event.accept(ModBlocks.WHITE_SLAB);
            event.accept(ModBlocks.WHITE_FENCE);
            event.accept(ModBlocks.WHITE_FENCE_GATE);
            event.accept(ModBlocks.WHITE_DOOR);
            event.accept(ModBlocks.WHITE_TRAPDOOR);
            event.accept(ModBlocks.WHITE_PRESSURE_PLATE);
            event.accept(ModBlocks.WHITE_BUTTON);
            event.accept(ModBlocks.WHITE_WALL);

            // Dark Wood Series
            event.accept(ModBlocks.DARK_LOG);
            event.accept(ModBlocks.DARK_WOOD);
            event.accept(ModBlocks.STRIPPED_DARK_LOG);
            event.accept(ModBlocks.STRIPPED_DARK_WOOD);
            event.accept(ModBlocks.DARK_PLANKS);
            event.accept(ModBlocks.DARK_STAIRS);
            event.accept(ModBlocks.DARK_SLAB);
            event.accept(ModBlocks.DARK_FENCE);
            event.accept(ModBlocks.DARK_FENCE_GATE);
            event.accept(ModBlocks.DARK_DOOR);
            event.accept(ModBlocks.DARK_TRAPDOOR);
            event.accept(ModBlocks.DARK_PRESSURE_PLATE);
            event.accept(ModBlocks.DARK_BUTTON);
            event.accept(ModBlocks.DARK_WALL);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            // Signs
            event.accept(ModItems.WHITE_SIGN);
            event.accept(ModItems.WHITE_HANGING_SIGN);
            event.accept(ModItems.DARK_SIGN);
            event.accept(ModItems.DARK_HANGING_SIGN);
        }
    }

    /**
     * Only invoked because the constructor registers this instance on MinecraftForge.EVENT_BUS;
     * without that call it is never reached.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // Any Server Setup;
    }

    // Client Setup Event Handler
    @Mod.EventBusSubscriber(modid = BAFF.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        /**
         * Found through the EventBusSubscriber annotation on the mod bus and only on the client
         * distribution, so this class is skipped on a dedicated server.
         */
        @SubscribeEvent
        public static void onClientSetup(final FMLClientSetupEvent event) {
            // Wood type registration for boats and signs
            Sheets.addWoodType(ModWoodTypes.WHITE);
            Sheets.addWoodType(ModWoodTypes.DARK);

            // Boat entity renderers
            EntityRenderers.m_174036_(ModEntities.MOD_BOAT.get(), pContext -> new ModBoatRenderer(pContext, false));
            // Both boat entity types share ModBoatRenderer, and only the boolean differs: false
            // for MOD_BOAT and true for MOD_CHEST_BOAT.
            EntityRenderers.m_174036_(ModEntities.MOD_CHEST_BOAT.get(), pContext -> new ModBoatRenderer(pContext, true));
            // Passes a vanilla EntityType constant with ModCatRenderer::new as the factory, so
            // that constructor must take the same single context argument the lambdas above
            // receive.
            EntityRenderers.m_174036_(EntityType.f_20553_, ModCatRenderer::new);
        }
    }

}
