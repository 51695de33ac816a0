// Stand-in for Minecraft's EntityRenderDispatcher (builds every registered renderer at resource load and lists them).
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityRenderDispatcher {
    private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();
    private Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = Map.of();

    public EntityRenderDispatcher() {
    }

    /**
     * Takes no resource manager here, unlike the game's reload method.
     */
    public void m_6213_() {
        EntityModelSet models = new EntityModelSet(LayerDefinitions.m_171110_());
        this.renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context(models));
        // In Minecraft, building block entity renderers belongs to BlockEntityRenderDispatcher,
        // not this class.
        this.blockEntityRenderers = BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context(models));
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        // Players get no per-skin-model renderer here; the game picks their renderer by model
        // name.
        return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
    }

    public Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers() {
        return blockEntityRenderers;
    }

    public List<String> describe() {
        List<String> lines = new ArrayList<>();
        renderers.forEach((type, renderer) -> lines.add("renderer " + name(ForgeRegistries.ENTITY_TYPES.getKey(type), type)
                + " -> " + renderer.getClass().getName()));
        blockEntityRenderers.forEach((type, renderer) -> lines.add("block entity renderer "
                + name(ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type), type) + " -> " + renderer.getClass().getName()));
        EntityRenderersEvent.RegisterLayerDefinitions.registered().keySet().forEach(layer -> lines.add("layer " + layer));
        Sheets.woodTypes().forEach(woodType -> lines.add("wood type " + woodType.f_61839_()));
        return lines;
    }

    private static String name(Object id, Object value) {
        return id != null ? id.toString() : value.getClass().getName();
    }
}
