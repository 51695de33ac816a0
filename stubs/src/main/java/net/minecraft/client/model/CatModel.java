// Stand-in for Minecraft's CatModel (keeps the part it was built from).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.Cat;

public class CatModel<T extends Cat> extends EntityModel<T> {
    private final ModelPart root;

    public CatModel(ModelPart root) {
        this.root = root;
    }
}
