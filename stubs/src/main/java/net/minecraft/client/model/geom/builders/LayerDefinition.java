// Stand-in for Minecraft's LayerDefinition (names the shape it describes; no cubes are kept).
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
    private final String shape;

    public LayerDefinition(String shape) {
        this.shape = shape;
    }

    public String shape() { return shape; }

    @Override
    public String toString() { return "LayerDefinition[" + shape + "]"; }
}
