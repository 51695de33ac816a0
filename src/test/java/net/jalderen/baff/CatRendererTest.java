/*
 * Finds out which render types a cat's renderer requests by handing it a buffer source that
 * records every request, then compares those records across cat variants.
 */
package net.jalderen.baff;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.jalderen.baff.client.renderer.ModCatRenderer;
import net.jalderen.baff.entity.variant.ModCatVariant;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.Test;

// Cats get ModCatRenderer, whose layer asks for the glowing texture only for baff:marlow cats.
class CatRendererTest {
    /**
     * The buffer source logs each requested type as "name texture" and returns an empty
     * VertexConsumer, so the returned list holds only what the renderer asked for, in order.
     */
    static List<String> render(Cat cat) {
        List<String> asked = new ArrayList<>();
        MultiBufferSource buffer = type -> {
            asked.add(type.name() + " " + type.texture());
            return new VertexConsumer() {};
        };
        StandInLoader.renderDispatcher().m_114382_(cat).m_7392_(cat, 0F, 1F, new PoseStack(), buffer, 0);
        return asked;
    }

    @Test
    void onlyMarlowCatsGlow() throws Exception {
        StandInLoader.load("client", null);
        // The cat is built on Level(true), and the test sets no variant before the first render,
        // which is expected to record nothing.
        Cat cat = EntityType.f_20553_.m_20615_(new Level(true));
        assertInstanceOf(ModCatRenderer.class, StandInLoader.renderDispatcher().m_114382_(cat));
        assertEquals(List.of(), render(cat));
        // The CGAN variant still records nothing, while JALDEREN records exactly one eyes-type
        // request for jalderen_emissive.png.
        cat.m_28464_(ModCatVariant.CGAN.get());
        assertEquals(List.of(), render(cat));
        cat.m_28464_(ModCatVariant.JALDEREN.get());
        assertEquals(List.of("eyes baff:textures/entity/cat/jalderen_emissive.png"), render(cat));
    }
}
