/*
 * Registers two boat entity types, plain and chest, under the baff namespace. Both suppliers run
 * only after register has hooked ENTITY_TYPES onto an event bus and registration fires.
 */
package net.jalderen.baff.entity;

import net.jalderen.baff.entity.custom.ModBoatEntity;
import net.jalderen.baff.entity.custom.ModChestBoatEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "baff");

    /**
     * Both types use MobCategory.MISC and the same 1.375 by 0.5625 size, so they differ only in
     * factory and string id; the id passed to m_20712_ repeats the registry name.
     */
    public static final RegistryObject<EntityType<ModBoatEntity>> MOD_BOAT =
            ENTITY_TYPES.register("mod_boat", () -> EntityType.Builder.<ModBoatEntity>m_20704_(ModBoatEntity::new, MobCategory.MISC)
                    .m_20699_(1.375F, 0.5625F).m_20719_().m_20712_("mod_boat"));

    public static final RegistryObject<EntityType<ModChestBoatEntity>> MOD_CHEST_BOAT =
            ENTITY_TYPES.register("mod_chest_boat", () -> EntityType.Builder.<ModChestBoatEntity>m_20704_(ModChestBoatEntity::new, MobCategory.MISC)
                    .m_20699_(1.375F, 0.5625F).m_20719_().m_20712_("mod_chest_boat"));

    /**
     * Called once with the mod event bus; MOD_BOAT and MOD_CHEST_BOAT stay unresolved until then.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
