package net.jalderen.baff.client.renderer.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jalderen.baff.entity.variant.ModCatVariant;
import net.minecraft.client.model.CatModel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cat;

/**
 * Draws an extra texture over cats whose variant is ModCatVariant.JALDEREN, registered as
 * baff:marlow. Every other cat is left as is.
 */
public class JalderenEmissiveLayer extends RenderLayer<Cat, CatModel<Cat>> {
    private static final ResourceLocation JALDEREN_EMISSIVE = new ResourceLocation("baff",
            "textures/entity/cat/jalderen_emissive.png");

    public JalderenEmissiveLayer(RenderLayerParent<Cat, CatModel<Cat>> renderer) {
        super(renderer);
    }



    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Cat cat,
                       float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                       float netHeadYaw, float headPitch) {
        // The key is looked up on every render call, and can be null. The null check below skips
        // drawing in that case.
        ResourceLocation variantLocation = BuiltInRegistries.f_256754_.m_7981_(cat.m_28554_());
        ResourceLocation jalderenLocation = ModCatVariant.JALDEREN.getId();

        // ResourceLocation equality compares namespace and path, so only JALDEREN's key matches.
        if (variantLocation != null && variantLocation.equals(jalderenLocation)) {
            // Emissive render type for the glowing texture
            RenderType renderType = RenderType.m_110488_(JALDEREN_EMISSIVE);

            // Get VertexConsumer ONCE
            VertexConsumer vertexConsumer = buffer.m_6299_(renderType);

            // Use MAX_LIGHT for true fullbright

            this.m_117386_().m_7695_(
                    poseStack,
                    vertexConsumer,
                    LightTexture.f_173040_,
                    OverlayTexture.f_118083_,
                    1.0F, 1.0F, 1.0F, 1.0F  // Pure white tint (no color modification)
            );
        }
    }


}
