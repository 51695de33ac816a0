/*
 * Declares four model layer keys, one each for the white and dark boat and chest boat. Each pairs
 * a path in the baff namespace (boat/<variant> or chest_boat/<variant>) with the "main" layer
 * name.
 */
package net.jalderen.baff.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation WHITE_BOAT_LAYER = new ModelLayerLocation(
            new ResourceLocation("baff", "boat/white"), "main");

    public static final ModelLayerLocation WHITE_CHEST_BOAT_LAYER = new ModelLayerLocation(
            new ResourceLocation("baff", "chest_boat/white"), "main");

    public static final ModelLayerLocation DARK_BOAT_LAYER = new ModelLayerLocation(
            new ResourceLocation("baff", "boat/dark"), "main");

    public static final ModelLayerLocation DARK_CHEST_BOAT_LAYER = new ModelLayerLocation(
            new ResourceLocation("baff", "chest_boat/dark"), "main");
}
