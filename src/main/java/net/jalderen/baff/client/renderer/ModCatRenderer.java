/*
 * Renders cats as the parent renderer does, plus an extra layer, JalderenEmissiveLayer, which is
 * added once when the renderer is built.
 */
package net.jalderen.baff.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.jalderen.baff.client.renderer.layers.JalderenEmissiveLayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.CatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.animal.Cat;

public class ModCatRenderer extends CatRenderer {
    public ModCatRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
        // The layer is given this renderer as its parent so it can draw with the same cat model.
        this.m_115326_(new JalderenEmissiveLayer(this));
    }


    /**
     * Hands every argument straight to the parent's render, so any drawing the added layer does
     * happens through the parent's layer pass.
     */
    public void render(Cat pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);

    }
}
