/*
 * check asks the render dispatcher for a boat's renderer and compares its model pair with paths
 * built from the kind and the variant name. clientRenderers loads the client, checks the
 * registered layers, runs check on both boat classes for every Type, then inspects the block
 * entity renderer map and Sheets.
 */
package net.jalderen.baff;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import net.jalderen.baff.entity.ModBlockEntities;
import net.jalderen.baff.entity.client.ModBoatRenderer;
import net.jalderen.baff.entity.client.ModModelLayers;
import net.jalderen.baff.entity.custom.ModBoatEntity;
import net.jalderen.baff.entity.custom.ModChestBoatEntity;
import net.jalderen.baff.util.ModWoodTypes;
import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;

// The client registers the boat layers, boat and sign renderers and the wood types' sheets.
class ClientRenderersTest {
    static void check(Boat boat, String kind, String variant) {
        // The cast requires the dispatcher to map both boat classes to ModBoatRenderer; any other
        // renderer fails the test with a ClassCastException.
        var pair = ((ModBoatRenderer) StandInLoader.renderDispatcher().m_114382_(boat)).getModelWithLocation(boat);
        // kind is "boat" or "chest_boat", so a chest boat expects baff:textures/entity/chest_boat/
        // followed by its type name and .png, the same path ModBoatRenderer builds.
        assertEquals(new ResourceLocation("baff", "textures/entity/" + kind + "/" + variant + ".png"), pair.getFirst());
        // The model root must come from the layer baff:<kind>/<variant> with the layer name main.
        assertEquals(new ModelLayerLocation(new ResourceLocation("baff", kind + "/" + variant), "main"),
                ((BoatModel) pair.getSecond()).root().layer());
        // Plain boats must not get a ChestBoatModel, and chest boats must get one.
        assertEquals(kind.equals("chest_boat"), pair.getSecond() instanceof ChestBoatModel);
    }

    @Test
    void clientRenderers() throws Exception {
        StandInLoader.load("client", null);
        // Exactly these four layers must be registered, with nothing else among the layer
        // definitions.
        assertEquals(Set.of(ModModelLayers.WHITE_BOAT_LAYER, ModModelLayers.WHITE_CHEST_BOAT_LAYER,
                ModModelLayers.DARK_BOAT_LAYER, ModModelLayers.DARK_CHEST_BOAT_LAYER), RegisterLayerDefinitions.registered().keySet());
        Level level = new Level(true);
        for (ModBoatEntity.Type type : ModBoatEntity.Type.values()) {
            ModBoatEntity boat = new ModBoatEntity(level, 0, 0, 0);
            boat.setVariant(type);
            check(boat, "boat", type.getName());
            ModChestBoatEntity chestBoat = new ModChestBoatEntity(level, 0, 0, 0);
            chestBoat.setVariant(type);
            check(chestBoat, "chest_boat", type.getName());
        }
        var renderers = StandInLoader.renderDispatcher().blockEntityRenderers();
        assertEquals(SignRenderer.class, renderers.get(ModBlockEntities.MOD_SIGN.get()).getClass());
        assertEquals(HangingSignRenderer.class, renderers.get(ModBlockEntities.MOD_HANGING_SIGN.get()).getClass());
        // The comparison is between lists, so it also requires WHITE to come before DARK in
        // Sheets.woodTypes().
        assertEquals(List.of(ModWoodTypes.WHITE, ModWoodTypes.DARK), List.copyOf(Sheets.woodTypes()));
    }
}
