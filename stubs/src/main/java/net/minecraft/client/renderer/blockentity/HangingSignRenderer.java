// Stand-in for Minecraft's HangingSignRenderer (constructed from its context; draws nothing).
package net.minecraft.client.renderer.blockentity;

public class HangingSignRenderer extends SignRenderer {
    public HangingSignRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }
}
