/*
 * Declares the mod's items in a Forge DeferredRegister under the "baff" namespace, each as a
 * RegistryObject whose supplier builds the item only when registration runs. The holders are
 * static fields that other code reads through get(), and register hands the whole list to the mod
 * event bus. Block items, signs and hanging signs look up ModBlocks entries inside their
 * suppliers, so those blocks must already be in the block registry when items are created; Forge
 * registers blocks before items, which keeps that order.
 */
package net.jalderen.baff.item;

import net.jalderen.baff.block.ModBlocks;
import net.jalderen.baff.entity.custom.ModBoatEntity;
import net.jalderen.baff.item.custom.ModArmorItem;
import net.jalderen.baff.item.custom.ModBoatItem;
import net.jalderen.baff.util.ModToolTiers;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Entries are only queued here; calling get() on any holder before registration has run
     * throws, so other code must not resolve these at class-load time.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "baff");

    /**
     * The plain material items differ only in rarity and in the int passed to m_41487_: 12 for
     * akarium and raw akarium, 18 for the nugget and 20 for the half-raw piece.
     */
    public static final RegistryObject<Item> AKARIUM = ITEMS.register("akarium",
            () -> new Item(new Item.Properties().m_41486_().m_41497_(Rarity.RARE).m_41487_(12)));
    public static final RegistryObject<Item> RAW_AKARIUM = ITEMS.register("raw_akarium",
            () -> new Item(new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON).m_41487_(12)));
    public static final RegistryObject<Item> RAW_AKARIUM_NUGGET = ITEMS.register("raw_akarium_nugget",
            () -> new Item(new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON).m_41487_(18)));
    public static final RegistryObject<Item> HALF_RAW_AKARIUM = ITEMS.register("half_raw_akarium",
            () -> new Item(new Item.Properties().m_41486_().m_41497_(Rarity.UNCOMMON).m_41487_(20)));
    public static final RegistryObject<Item> CFLIX = ITEMS.register("cflix",
            () -> new Item(new Item.Properties().m_41486_().m_41497_(Rarity.COMMON)));
    public static final RegistryObject<Item> WARPED_STICK = ITEMS.register("warped_stick",
            () -> new Item(new Item.Properties().m_41486_()));

    public static final RegistryObject<Item> CORE_OF_THE_CURSED = ITEMS.register("core_of_the_cursed",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41486_().m_41487_(1)));

    /**
     * Built with default properties, unlike the other plain items.
     */
    public static final RegistryObject<Item> BLOODY_BONE = ITEMS.register("bloody_bone",
            () -> new Item(new Item.Properties()));

    /**
     * The constructor reference works because TotemOfZay has a no-arg constructor that sets its
     * own properties.
     */
    public static final RegistryObject<Item> TOTEM_OF_ZAY = ITEMS.register("totem_of_zay",
            TotemOfZay::new);

    public static final RegistryObject<Item> EYE_OF_LOGIC = ITEMS.register("eye_of_logic",
            () -> new EyeOfLogicItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON).m_41486_()));
    /**
     * The block is fetched inside the supplier rather than at field initialisation, so
     * ModBlocks.AKARIUM_POWERED_RAIL is resolved only once items are being registered.
     */
    public static final RegistryObject<Item> AKARIUM_POWERED_RAIL = ITEMS.register("akarium_powered_rail",
            () -> new BlockItem(ModBlocks.AKARIUM_POWERED_RAIL.get(), new Item.Properties().m_41486_()));

    /**
     * For the vanilla tool classes the float is added to a base attack speed of 4, so -2.4 gives
     * 1.6 swings per second, -3 gives 1.0 and the hoe's 0 gives 4.0; the damage argument is added
     * to the tier's attack bonus, so the hoe's -4 lowers its damage below the tier value.
     */
    public static final RegistryObject<SwordItem> AKARIUM_SWORD = ITEMS.register("akarium_sword",
            () -> new SwordItem(ModToolTiers.AKARIUM, 3, -2.4f, new Item.Properties().m_41486_().m_41497_(Rarity.RARE)));
    public static final RegistryObject<ShovelItem> AKARIUM_SHOVEL = ITEMS.register("akarium_shovel",
            () -> new ShovelItem(ModToolTiers.AKARIUM, 1.5f, -3f, new Item.Properties().m_41486_().m_41497_(Rarity.RARE)));
    public static final RegistryObject<PickaxeItem> AKARIUM_PICKAXE = ITEMS.register("akarium_pickaxe",
            () -> new PickaxeItem(ModToolTiers.AKARIUM, 1, -2.4f, new Item.Properties().m_41486_().m_41497_(Rarity.RARE)));
    public static final RegistryObject<AxeItem> AKARIUM_AXE = ITEMS.register("akarium_axe",
            () -> new AxeItem(ModToolTiers.AKARIUM, 5, -3f, new Item.Properties().m_41486_().m_41497_(Rarity.RARE)));
    public static final RegistryObject<HoeItem> AKARIUM_HOE = ITEMS.register("akarium_hoe",
            () -> new HoeItem(ModToolTiers.AKARIUM, -4, 0f, new Item.Properties().m_41486_().m_41497_(Rarity.RARE)));

    /**
     * Only the chestplate is a ModArmorItem; the helmet, leggings and boots are plain ArmorItem,
     * though all four share ModArmorMaterials.AKARIUM.
     */
    public static final RegistryObject<ArmorItem> AKARIUM_HELMET = ITEMS.register("akarium_helmet",
            () -> new ArmorItem(ModArmorMaterials.AKARIUM, ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
    public static final RegistryObject<ArmorItem> AKARIUM_CHESTPLATE = ITEMS.register("akarium_chestplate",
            () -> new ModArmorItem(ModArmorMaterials.AKARIUM, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
    public static final RegistryObject<ArmorItem> AKARIUM_LEGGINGS = ITEMS.register("akarium_leggings",
            () -> new ArmorItem(ModArmorMaterials.AKARIUM, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
    public static final RegistryObject<ArmorItem> AKARIUM_BOOTS = ITEMS.register("akarium_boots",
            () -> new ArmorItem(ModArmorMaterials.AKARIUM, ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));


    /**
     * The boolean is false for each plain boat and true for each chest-boat entry, while the
     * ModBoatEntity.Type separates WHITE from DARK.
     */
    public static final RegistryObject<Item> WHITE_BOAT = ITEMS.register("white_boat",
            () -> new ModBoatItem(false, ModBoatEntity.Type.WHITE, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> WHITE_CHEST_BOAT = ITEMS.register("white_chest_boat",
            () -> new ModBoatItem(true, ModBoatEntity.Type.WHITE, new Item.Properties().m_41486_()));

    public static final RegistryObject<Item> DARK_BOAT = ITEMS.register("dark_boat",
            () -> new ModBoatItem(false, ModBoatEntity.Type.DARK, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> DARK_CHEST_BOAT = ITEMS.register("dark_chest_boat",
            () -> new ModBoatItem(true, ModBoatEntity.Type.DARK, new Item.Properties().m_41486_()));

    /**
     * SignItem takes properties first and then the standing and wall blocks, whereas
     * HangingSignItem below takes its two blocks first and properties last; swapping a block pair
     * would place the wrong variant.
     */
    public static final RegistryObject<Item> WHITE_SIGN = ITEMS.register("white_sign",
            () -> new SignItem(new Item.Properties().m_41487_(16), ModBlocks.WHITE_SIGN.get(), ModBlocks.WHITE_WALL_SIGN.get()));
    public static final RegistryObject<Item> WHITE_HANGING_SIGN = ITEMS.register("white_hanging_sign",
            () -> new HangingSignItem(ModBlocks.WHITE_HANGING_SIGN.get(), ModBlocks.WHITE_WALL_HANGING_SIGN.get(),
                    new Item.Properties().m_41487_(16)));

    public static final RegistryObject<Item> DARK_SIGN = ITEMS.register("dark_sign",
            () -> new SignItem(new Item.Properties().m_41487_(16), ModBlocks.DARK_SIGN.get(), ModBlocks.DARK_WALL_SIGN.get()));
    public static final RegistryObject<Item> DARK_HANGING_SIGN = ITEMS.register("dark_hanging_sign",
            () -> new HangingSignItem(ModBlocks.DARK_HANGING_SIGN.get(), ModBlocks.DARK_WALL_HANGING_SIGN.get(),
                    new Item.Properties().m_41487_(16)));


    /**
     * Call once with the mod event bus during mod construction; DeferredRegister listens for the
     * registry event on that bus, and no entry is created if this is skipped or given another bus.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
