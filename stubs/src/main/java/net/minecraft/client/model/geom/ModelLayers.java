// Stand-in for Minecraft's ModelLayers (only the vanilla layers the stand-in's renderers bake).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171272_ = new ModelLayerLocation(new ResourceLocation("minecraft", "cat"), "main");
}
