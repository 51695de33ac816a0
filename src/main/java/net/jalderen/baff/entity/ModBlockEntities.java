/*
 * Declares the mod's two sign block entity types under the baff namespace and hooks them into
 * Forge registration through register. Each supplier runs only when registration fires, and it
 * then looks up the four blocks the type is valid for, so those ModBlocks entries must already be
 * registered. The sign entity classes in turn read these types back in their constructors and in
 * m_58903_.
 */
package net.jalderen.baff.entity;

import net.jalderen.baff.block.ModBlocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "baff");

    /**
     * Standing and wall signs of both wood sets share this one type; the last builder call
     * receives null.
     */
    public static final RegistryObject<BlockEntityType<ModSignBlockEntity>> MOD_SIGN =
            BLOCK_ENTITIES.register("mod_sign", () ->
                    BlockEntityType.Builder.m_155273_(ModSignBlockEntity::new, new Block[]{
                            ModBlocks.WHITE_SIGN.get(), ModBlocks.WHITE_WALL_SIGN.get(),
                            ModBlocks.DARK_SIGN.get(), ModBlocks.DARK_WALL_SIGN.get()}).m_58966_(null));

    /**
     * Hanging and wall-hanging signs get a separate type built the same way, listing the four
     * hanging blocks.
     */
    public static final RegistryObject<BlockEntityType<ModHangingSignBlockEntity>> MOD_HANGING_SIGN =
            BLOCK_ENTITIES.register("mod_hanging_sign", () ->
                    BlockEntityType.Builder.m_155273_(ModHangingSignBlockEntity::new, new Block[]{
                            ModBlocks.WHITE_HANGING_SIGN.get(), ModBlocks.WHITE_WALL_HANGING_SIGN.get(),
                            ModBlocks.DARK_HANGING_SIGN.get(), ModBlocks.DARK_WALL_HANGING_SIGN.get()}).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
