/*
 * Renders the mod's boats by baking everything once up front: the constructor stores a texture
 * location and a model for every ModBoatEntity.Type. getModelWithLocation then only looks up the
 * pair for the entity's variant.
 */
package net.jalderen.baff.entity.client;

import java.util.EnumMap;
import java.util.Map;

import com.mojang.datafixers.util.Pair;

import net.jalderen.baff.entity.custom.ModBoatEntity;
import net.jalderen.baff.entity.custom.ModChestBoatEntity;
import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

/**
 * Boat renderer for the mod's variants: each variant has its own texture and a model baked from
 * its layer in ModModelLayers. The boolean selects the chest boat form.
 */
public class ModBoatRenderer extends BoatRenderer {
    /**
     * The constructor fills this with one entry per Type, so a lookup for any variant finds its
     * pair.
     */
    private final Map<ModBoatEntity.Type, Pair<ResourceLocation, ListModel<Boat>>> boatResources = new EnumMap<>(ModBoatEntity.Type.class);

    public ModBoatRenderer(EntityRendererProvider.Context pContext, boolean pChestBoat) {
        super(pContext, pChestBoat);
        for (ModBoatEntity.Type type : ModBoatEntity.Type.values()) {
            // For a type named n, the texture is baff:textures/entity/boat/n.png, with chest_boat
            // in place of boat for chest boats.
            String texture = (pChestBoat ? "textures/entity/chest_boat/" : "textures/entity/boat/") + type.getName() + ".png";
            ModelPart part = pContext.m_174023_(layerFor(type, pChestBoat));
            ListModel<Boat> model = pChestBoat ? new ChestBoatModel(part) : new BoatModel(part);
            this.boatResources.put(type, Pair.of(new ResourceLocation("baff", texture), model));
        }
    }

    /**
     * The switch has no default branch, so adding a Type constant breaks compilation until that
     * constant gets its pair of layers here.
     */
    private static ModelLayerLocation layerFor(ModBoatEntity.Type pType, boolean pChestBoat) {
        return switch (pType) {
            case WHITE -> pChestBoat ? ModModelLayers.WHITE_CHEST_BOAT_LAYER : ModModelLayers.WHITE_BOAT_LAYER;
            case DARK -> pChestBoat ? ModModelLayers.DARK_CHEST_BOAT_LAYER : ModModelLayers.DARK_BOAT_LAYER;
        };
    }

    @Override
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        // Chest boats are checked first, and anything else is cast to ModBoatEntity. Only the
        // mod's two boat classes may therefore reach this method; any other Boat fails the cast.
        if (boat instanceof ModChestBoatEntity chestBoat) {
            return this.boatResources.get(chestBoat.getModVariant());
        }
        return this.boatResources.get(((ModBoatEntity) boat).getModVariant());
    }
}
