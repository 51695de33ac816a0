/*
 * Checks the mod's wood blocks, signs, boats, powered rail and saplings by calling block and item
 * methods directly on fresh levels. Each test uses its own player or level, so spawned entities do
 * not mix between tests. The boats test reads the first boat placed, so it depends on entity
 * order.
 */
package net.jalderen.baff;

import static net.jalderen.baff.block.ModBlocks.*;
import static net.jalderen.baff.entity.ModBlockEntities.*;
import static net.jalderen.baff.entity.custom.ModBoatEntity.Type.*;
import static net.jalderen.baff.world.ModConfiguredFeatures.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import net.jalderen.baff.client.screen.HangingSignEditScreen;
import net.jalderen.baff.entity.*;
import net.jalderen.baff.entity.custom.*;
import net.jalderen.baff.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.vehicle.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraftforge.common.*;

class WoodAndRailTest {
    /**
     * Origin passed wherever the methods under test need a position.
     */
    static final BlockPos O = new BlockPos(0, 0, 0);

    @BeforeAll
    static void load() { TestGame.load("client"); }

    @Test
    void axeStripsLogs() {
        var p = TestGame.serverPlayer();
        // Each log or wood block maps to its stripped counterpart.
        Map.of(WHITE_LOG, STRIPPED_WHITE_LOG, WHITE_WOOD, STRIPPED_WHITE_WOOD, DARK_LOG, STRIPPED_DARK_LOG, DARK_WOOD, STRIPPED_DARK_WOOD).forEach((l, s) -> {
            var b = l.get();
            var st = b.m_49966_();
            // None of the four burns: they are not flammable, and flammability and spread are both
            // 0.
            assertEquals(List.of(false, 0, 0), List.of(b.isFlammable(st, null, O, null), b.getFlammability(st, null, O, null), b.getFireSpreadSpeed(st, null, O, null)));
            for (var a : net.minecraft.core.Direction.Axis.values()) {
                for (Item t : List.of(ModItems.AKARIUM_AXE.get(), ModItems.AKARIUM.get())) {
                    p.m_21008_(MAIN_HAND, new ItemStack(t));
                    // The akarium axe strips while keeping the axis, so a Y log becomes a Y
                    // stripped log; plain akarium gives null, meaning no change.
                    assertEquals(t instanceof AxeItem ? s.get().m_49966_().m_61124_(RotatedPillarBlock.f_55923_, a) : null,
                            b.getToolModifiedState(st.m_61124_(RotatedPillarBlock.f_55923_, a), new UseOnContext(p, MAIN_HAND, null), ToolAction.get("axe_strip"), false));
                }
            }
        });
    }

    @Test
    void signEntities() {
        // Covers every block whose id contains sign, whether hanging or not, wall or standing.
        for (var b : BLOCKS.getEntries()) if (b.getId().m_135815_().contains("sign")) {
            var s = b.get().m_49966_();
            var be = ((EntityBlock) b.get()).m_142194_(O, s);
            var h = b.getId().m_135815_().contains("hanging");
            // Hanging signs must use ModHangingSignBlockEntity with MOD_HANGING_SIGN and the
            // others ModSignBlockEntity with MOD_SIGN, and the type must accept the block's state.
            assertEquals(h ? List.of(ModHangingSignBlockEntity.class, MOD_HANGING_SIGN.get()) : List.of(ModSignBlockEntity.class, MOD_SIGN.get()), List.of(be.getClass(), be.m_58903_()));
            assertTrue(be.m_58903_().m_155262_(s));
            // Wall variants share the standing sign's item, so white_wall_sign gives
            // block.baff.white_sign.
            assertEquals("block.baff." + b.getId().m_135815_().replace("wall_", ""), b.get().m_5456_().m_5524_());
            // Building the edit screen must not throw.
            if (h) new HangingSignEditScreen((ModHangingSignBlockEntity) be);
        }
    }

    /**
     * Writes Type as a string when one is given, reads the tag into b, and returns the variant
     * from whichever boat class b is.
     */
    static ModBoatEntity.Type load(Boat b, CompoundTag tag, String t) {
        if (t != null) tag.m_128359_("Type", t);
        b.m_20258_(tag);
        return b instanceof ModBoatEntity m ? m.getModVariant() : ((ModChestBoatEntity) b).getModVariant();
    }

    @Test
    void boats() {
        for (var it : ModItems.ITEMS.getEntries()) if (it.getId().m_135815_().contains("boat")) {
            var p = TestGame.serverPlayer();
            var l = p.m_9236_();
            var s = new ItemStack(it.get(), 2);
            p.m_21008_(MAIN_HAND, s);
            // With no block in reach, the first use returns PASS and places nothing.
            var miss = it.get().m_7203_(l, p, MAIN_HAND).m_19089_();
            // Planks at (0, 1, 2) give the second use a place to put the boat.
            l.m_46597_(new BlockPos(0, 1, 2), WHITE_PLANKS.get().m_49966_());
            var hit = it.get().m_7203_(l, p, MAIN_HAND).m_19089_();
            // Once f_35937_ is set, a third use places another boat without consuming one: the
            // stack stays at 1 while two boats exist.
            p.m_150110_().f_35937_ = true;
            it.get().m_7203_(l, p, MAIN_HAND);
            assertEquals(List.of(PASS, SUCCESS, 1, 2), List.of(miss, hit, s.m_41613_(), l.entities().size()));
            var boat = (Boat) l.entities().get(0);
            assertSame(it.get(), boat.m_38369_());
            // Five akarium in chest slot 3 check that the contents survive saving.
            if (boat instanceof ChestBoat c) c.m_6836_(3, new ItemStack(ModItems.AKARIUM.get(), 5));
            var tag = boat.m_20240_(new CompoundTag());
            var copy = (Boat) boat.m_6095_().m_20615_(l);
            // The copy's variant name is the first word of the item id, so dark_chest_boat gives
            // dark.
            assertEquals(it.getId().m_135815_().split("_")[0], load(copy, tag, null).m_7912_());
            if (copy instanceof ChestBoat c) assertEquals("5 item.baff.akarium", c.m_8020_(3).toString());
            assertEquals(DARK, load(boat, tag, "dark"));
            // With Type switched to the int 0, reading yields DARK; with the unknown name oak, it
            // yields WHITE.
            tag.m_128405_("Type", 0);
            assertEquals(List.of(DARK, WHITE), List.of(load(boat, tag, null), load(boat, tag, "oak")));
        }
    }

    /**
     * Spawns a minecart at (0, 0, z) moving at (dx, 0.1, dx / 2) and places an akarium powered
     * rail of the given shape at its block.
     */
    static AbstractMinecart cart(Level l, double z, double dx, RailShape shape) {
        var c = new AbstractMinecart(null, l) {};
        c.m_6034_(0, 0, z);
        c.m_20334_(dx, 0.1, dx / 2);
        l.m_7967_(c);
        l.m_46597_(c.m_20183_(), AKARIUM_POWERED_RAIL.get().m_49966_().m_61124_(PoweredRailBlock.f_55214_, shape));
        return c;
    }

    @Test
    void railAndLift() {
        var p = TestGame.serverPlayer();
        var l = p.m_9236_();
        var rail = (BaseRailBlock) AKARIUM_POWERED_RAIL.get();
        var flat = rail.m_49966_();
        var fast = cart(l, 40, 0.2, RailShape.ASCENDING_NORTH);
        cart(l, 0, 0.2, RailShape.ASCENDING_SOUTH);
        cart(l, 5, 0.5, RailShape.EAST_WEST);
        // When the rail is unpowered, the pass leaves the velocity as it was.
        rail.onMinecartPass(flat, l, O, fast);
        assertEquals("(0.2, 0.1, 0.1)", fast.m_20184_().toString());
        rail.onMinecartPass(flat.m_61124_(PoweredRailBlock.f_55215_, true), l, O, fast);
        // When powered, the x speed goes from 0.2 to 0.5 and the z part from 0.1 to 0.25, while y
        // stays at 0.1.
        assertEquals("(0.5, 0.1, 0.25)", fast.m_20184_().toString());
        assertEquals(1f, rail.getRailMaxSpeed(flat, l, O, fast));
        // One player tick adds 0.5 to y only for the first cart, the sped-up one on the
        // ascending-north rail; the ascending-south and flat carts keep their velocity.
        p.m_8119_();
        assertEquals("[(0.5, 0.6, 0.25), (0.2, 0.1, 0.1), (0.5, 0.1, 0.25)]", l.entities().stream().map(e -> e.m_20184_()).toList().toString());
    }

    @Test
    void saplings() {
        var l = new net.minecraft.server.level.ServerLevel(null);
        for (var s : List.of(WHITE_SAPLING, DARK_SAPLING)) ((SaplingBlock) s.get()).m_222000_(l, O, null, null);
        // Each sapling records its own tree key, in the order the saplings were grown.
        assertEquals(List.of(WHITE_TREE_KEY, DARK_TREE_KEY), l.grownFeatures);
    }
}
