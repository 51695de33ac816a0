/*
 * On the client only, through the mod event bus, these two handlers register model layer
 * definitions for the white and dark boat and chest boat layers. They also bind vanilla sign and
 * hanging sign renderers to the mod's two sign block entity types. Because both use vanilla
 * factories, the mod's boats and signs reuse the standard geometry and rendering code.
 */
package net.jalderen.baff.event;

import net.jalderen.baff.entity.ModBlockEntities;
import net.jalderen.baff.entity.client.ModModelLayers;
import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "baff", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEventBusClientEvents {

    // layers registry
    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event){
        // Plain boat layers take BoatModel's factory and chest layers take ChestBoatModel's;
        // pairing a layer with the wrong one would give it the other model's geometry.
        event.registerLayerDefinition(ModModelLayers.WHITE_BOAT_LAYER, BoatModel::m_246613_);
        event.registerLayerDefinition(ModModelLayers.WHITE_CHEST_BOAT_LAYER, ChestBoatModel::m_247175_);
        event.registerLayerDefinition(ModModelLayers.DARK_BOAT_LAYER, BoatModel::m_246613_);
        event.registerLayerDefinition(ModModelLayers.DARK_CHEST_BOAT_LAYER, ChestBoatModel::m_247175_);
    }

    // BlockEntityRenderers (signs)
    @SubscribeEvent
    public static void registerBER(EntityRenderersEvent.RegisterRenderers event) {
        // These block entity types come from registry objects, so get() here depends on their
        // registration having finished before this event fires.
        event.registerBlockEntityRenderer(ModBlockEntities.MOD_SIGN.get(), SignRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.MOD_HANGING_SIGN.get(), HangingSignRenderer::new);
    }
}
