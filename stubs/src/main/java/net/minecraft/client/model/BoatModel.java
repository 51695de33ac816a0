// Stand-in for Minecraft's BoatModel (keeps the part it was built from; its layer definition is a boat's).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.vehicle.Boat;

public class BoatModel extends ListModel<Boat> {
    private final ModelPart root;

    public BoatModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition m_246613_() {
        return new LayerDefinition("boat");
    }

    public ModelPart root() { return root; }
}
