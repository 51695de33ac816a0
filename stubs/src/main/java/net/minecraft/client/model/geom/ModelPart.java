// Stand-in for Minecraft's ModelPart (a part baked from a layer; remembers the layer and its definition).
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class ModelPart {
    private final ModelLayerLocation layer;
    private final LayerDefinition definition;

    public ModelPart(ModelLayerLocation layer, LayerDefinition definition) {
        this.layer = layer;
        this.definition = definition;
    }

    public ModelLayerLocation layer() { return layer; }

    public LayerDefinition definition() { return definition; }
}
