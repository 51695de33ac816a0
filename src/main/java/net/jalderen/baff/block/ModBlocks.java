/*
 * Declares the mod's blocks as deferred registry entries: each static field hands BLOCKS a
 * supplier that builds the block later, once register(IEventBus) has attached BLOCKS to the mod
 * bus and the block registry event fires. Most fields go through registerBlock, which also queues
 * a same-named BlockItem in ModItems.ITEMS whose supplier reads the block back from its
 * RegistryObject. Fields initialise in declaration order, and a field's get() is usable only after
 * the block registry event has run. The white and dark wood sets have the same members and differ
 * only in tree grower, BlockSetType and ModWoodTypes entry.
 */
package net.jalderen.baff.block;

import java.util.function.Supplier;

import net.jalderen.baff.block.custom.ModFlammableRotatedPillarBlock;
import net.jalderen.baff.block.custom.ModHangingSignBlock;
import net.jalderen.baff.block.custom.ModStandingSignBlock;
import net.jalderen.baff.block.custom.ModWallHangingSignBlock;
import net.jalderen.baff.block.custom.ModWallSignBlock;
import net.jalderen.baff.item.ModItems;
import net.jalderen.baff.util.ModWoodTypes;
import net.jalderen.baff.world.tree.DarkTreeGrower;
import net.jalderen.baff.world.tree.WhiteTreeGrower;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Blocks under the "baff" namespace. Each block made through registerBlock also gets a BlockItem
 * in ModItems.ITEMS; the signs and the rail take their items from ModItems instead.
 */
public class ModBlocks {
    /**
     * Static fields initialise top to bottom, and every entry below calls BLOCKS.register, either
     * directly or through registerBlock. If BLOCKS were declared any lower, it would still be null
     * when the first of those calls ran, and class initialisation would fail.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "baff");

    /**
     * The lambda defers construction, so the Block is built when the registry event calls the
     * supplier, not when ModBlocks loads. The two ores differ only in which Blocks field, f_50259_
     * or f_50134_, is passed to m_60926_.
     */
    public static final RegistryObject<Block> AKARIUM_ORE = registerBlock("akarium_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50259_)));
    public static final RegistryObject<Block> CFLIX_ORE = registerBlock("cflix_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50134_)));
    /**
     * All three leaf blocks take their properties from Blocks.f_50050_ and both saplings from
     * Blocks.f_50746_. Every other wood-set block uses Blocks.f_50705_.
     */
    public static final RegistryObject<Block> SWEET_CHERRY_LEAVES = registerBlock("sweet_cherry_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_)));
    /**
     * AK and KARA are plain Blocks built from the same Blocks.f_50705_ source as the planks, so
     * apart from their registry names nothing here sets them apart.
     */
    public static final RegistryObject<Block> AK = registerBlock("ak",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    public static final RegistryObject<Block> KARA = registerBlock("kara",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    /**
     * Because the rail goes through BLOCKS.register rather than registerBlock, no item named
     * akarium_powered_rail is queued from this class. DeferredRegister rejects a duplicate name,
     * so switching this entry to registerBlock would clash with any ModItems entry of that name.
     */
    public static final RegistryObject<Block> AKARIUM_POWERED_RAIL = BLOCKS.register("akarium_powered_rail",
            () -> new AkariumPoweredRailBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50030_)));

    // White wood
    public static final RegistryObject<Block> WHITE_LOG = registerBlock("white_log",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    /**
     * Log, wood and both stripped forms share one class and one property source and differ only in
     * registry name. Any link between a log and its stripped form therefore has to be made outside
     * this class.
     */
    public static final RegistryObject<Block> WHITE_WOOD = registerBlock("white_wood",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    public static final RegistryObject<Block> STRIPPED_WHITE_LOG = registerBlock("stripped_white_log",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    public static final RegistryObject<Block> STRIPPED_WHITE_WOOD = registerBlock("stripped_white_wood",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    /**
     * WHITE_STAIRS takes its base state from this entry through m_49966_, so renaming or replacing
     * the planks changes the stairs too.
     */
    public static final RegistryObject<Block> WHITE_PLANKS = registerBlock("white_planks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    public static final RegistryObject<Block> WHITE_LEAVES = registerBlock("white_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_)));
    /**
     * The WhiteTreeGrower is created inside the supplier, at registration time rather than at
     * class load, and belongs to this sapling alone.
     */
    public static final RegistryObject<Block> WHITE_SAPLING = registerBlock("white_sapling",
            () -> new SaplingBlock(new WhiteTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
    /**
     * The plank state comes through an inner lambda, so WHITE_PLANKS.get() runs only when
     * StairBlock asks for it, not while this supplier builds the stairs.
     */
    public static final RegistryObject<Block> WHITE_STAIRS = registerBlock("white_stairs",
            () -> new StairBlock(() -> ModBlocks.WHITE_PLANKS.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    public static final RegistryObject<Block> WHITE_SLAB = registerBlock("white_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    public static final RegistryObject<Block> WHITE_FENCE = registerBlock("white_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    /**
     * Among the white blocks, only the fence gate and the four sign blocks take
     * ModWoodTypes.WHITE; the door, trapdoor, plate and button take a BlockSetType instead.
     */
    public static final RegistryObject<Block> WHITE_FENCE_GATE = registerBlock("white_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), ModWoodTypes.WHITE));
    public static final RegistryObject<Block> WHITE_WALL = registerBlock("white_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    /**
     * The door, trapdoor, pressure plate and button all share BlockSetType.f_271401_, which is
     * passed separately from the m_60926_ properties.
     */
    public static final RegistryObject<Block> WHITE_DOOR = registerBlock("white_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), BlockSetType.f_271401_));
    public static final RegistryObject<Block> WHITE_TRAPDOOR = registerBlock("white_trapdoor",
            () -> new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), BlockSetType.f_271401_));
    /**
     * Sensitivity.EVERYTHING makes the plate react to any entity resting on it, not only to living
     * mobs.
     */
    public static final RegistryObject<Block> WHITE_PRESSURE_PLATE = registerBlock("white_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), BlockSetType.f_271401_));
    /**
     * Both wood buttons pass the same 30 and true after the set type, so the white and dark
     * buttons differ only in BlockSetType.
     */
    public static final RegistryObject<Block> WHITE_BUTTON = registerBlock("white_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), BlockSetType.f_271401_, 30, true));
    /**
     * Each sign form is a separate registry entry with its own class: standing, wall, hanging and
     * wall hanging. All four take ModWoodTypes.WHITE, and none of them goes through registerBlock.
     */
    public static final RegistryObject<Block> WHITE_SIGN = BLOCKS.register("white_sign",
            () -> new ModStandingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), ModWoodTypes.WHITE));
    public static final RegistryObject<Block> WHITE_WALL_SIGN = BLOCKS.register("white_wall_sign",
            () -> new ModWallSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), ModWoodTypes.WHITE));
    public static final RegistryObject<Block> WHITE_HANGING_SIGN = BLOCKS.register("white_hanging_sign",
            () -> new ModHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), ModWoodTypes.WHITE));
    public static final RegistryObject<Block> WHITE_WALL_HANGING_SIGN = BLOCKS.register("white_wall_hanging_sign",
            () -> new ModWallHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), ModWoodTypes.WHITE));

    // Dark wood
    public static final RegistryObject<Block> DARK_LOG = registerBlock("dark_log",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    /**
     * The dark set mirrors the white one entry for entry, using DarkTreeGrower,
     * BlockSetType.f_271100_ and ModWoodTypes.DARK in place of their white counterparts.
     */
    public static final RegistryObject<Block> DARK_WOOD = registerBlock("dark_wood",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    public static final RegistryObject<Block> STRIPPED_DARK_LOG = registerBlock("stripped_dark_log",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    public static final RegistryObject<Block> STRIPPED_DARK_WOOD = registerBlock("stripped_dark_wood",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    public static final RegistryObject<Block> DARK_PLANKS = registerBlock("dark_planks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    public static final RegistryObject<Block> DARK_LEAVES = registerBlock("dark_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_)));
    public static final RegistryObject<Block> DARK_SAPLING = registerBlock("dark_sapling",
            () -> new SaplingBlock(new DarkTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
    public static final RegistryObject<Block> DARK_STAIRS = registerBlock("dark_stairs",
            () -> new StairBlock(() -> ModBlocks.DARK_PLANKS.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    public static final RegistryObject<Block> DARK_SLAB = registerBlock("dark_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    public static final RegistryObject<Block> DARK_FENCE = registerBlock("dark_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    public static final RegistryObject<Block> DARK_FENCE_GATE = registerBlock("dark_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), ModWoodTypes.DARK));
    public static final RegistryObject<Block> DARK_WALL = registerBlock("dark_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
    /**
     * The BlockSetType, f_271100_ here and f_271401_ for white, is the only difference between the
     * two sets' doors, trapdoors, plates and buttons.
     */
    public static final RegistryObject<Block> DARK_DOOR = registerBlock("dark_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), BlockSetType.f_271100_));
    public static final RegistryObject<Block> DARK_TRAPDOOR = registerBlock("dark_trapdoor",
            () -> new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), BlockSetType.f_271100_));
    public static final RegistryObject<Block> DARK_PRESSURE_PLATE = registerBlock("dark_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), BlockSetType.f_271100_));
    public static final RegistryObject<Block> DARK_BUTTON = registerBlock("dark_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), BlockSetType.f_271100_, 30, true));
    public static final RegistryObject<Block> DARK_SIGN = BLOCKS.register("dark_sign",
            () -> new ModStandingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), ModWoodTypes.DARK));
    public static final RegistryObject<Block> DARK_WALL_SIGN = BLOCKS.register("dark_wall_sign",
            () -> new ModWallSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), ModWoodTypes.DARK));
    public static final RegistryObject<Block> DARK_HANGING_SIGN = BLOCKS.register("dark_hanging_sign",
            () -> new ModHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), ModWoodTypes.DARK));
    public static final RegistryObject<Block> DARK_WALL_HANGING_SIGN = BLOCKS.register("dark_wall_hanging_sign",
            () -> new ModWallHangingSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_), ModWoodTypes.DARK));

    /**
     * Neither supplier runs inside this method; the block supplier runs in the block registry
     * event and the item supplier in the item event. The RegistryObject it returns is what the
     * field stores.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // The block entry is created first because the item supplier on the next line captures
        // toReturn.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // toReturn.get() sits inside the item supplier, so it is read during item registration,
        // which Forge runs after blocks are registered; calling get() outside the lambda would
        // fail because the block would not exist yet. Each BlockItem gets default Item.Properties.
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    /**
     * None of the suppliers above is invoked until this runs. It attaches only BLOCKS, so the
     * BlockItems queued by registerBlock appear only once ModItems.ITEMS is registered to the bus
     * as well.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
