// Stand-in for Minecraft's LayerDefinitions (the game's layers plus those registered through Forge's event).
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.client.event.EntityRenderersEvent;

public class LayerDefinitions {
    public static Map<ModelLayerLocation, LayerDefinition> m_171110_() {
        Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
        // Only the cat layer stands for the game's many vanilla layers.
        roots.put(ModelLayers.f_171272_, new LayerDefinition("cat"));
        EntityRenderersEvent.RegisterLayerDefinitions.registered().forEach((layer, supplier) -> roots.put(layer, supplier.get()));
        return roots;
    }
}
