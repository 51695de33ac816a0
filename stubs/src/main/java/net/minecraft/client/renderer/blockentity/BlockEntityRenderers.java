// Stand-in for Minecraft's BlockEntityRenderers (renderer providers by block entity type; builds them all at resource load).
package net.minecraft.client.renderer.blockentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockEntityRenderers {
    /**
     * Kept in registration order here, unlike the game's hash map.
     */
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    public static synchronized <T extends BlockEntity> void m_173590_(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    public static synchronized Map<BlockEntityType<?>, BlockEntityRenderer<?>> m_173598_(BlockEntityRendererProvider.Context context) {
        Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new LinkedHashMap<>();
        PROVIDERS.forEach((type, provider) -> {
            try {
                renderers.put(type, provider.m_173570_(context));
            } catch (Exception e) {
                throw new IllegalStateException("Failed to create model for " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type), e);
            }
        });
        return renderers;
    }
}
