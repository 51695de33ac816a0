// Stand-in for Minecraft's ChestBoatModel (a boat model whose layer definition has the chest).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class ChestBoatModel extends BoatModel {
    public ChestBoatModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition m_247175_() {
        return new LayerDefinition("chest_boat");
    }
}
