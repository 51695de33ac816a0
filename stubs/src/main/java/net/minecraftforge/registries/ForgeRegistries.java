// Stand-in for Forge's ForgeRegistries: the registries the mod registers into.
package net.minecraftforge.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.world.BiomeModifier;

/**
 * These fields are MappedRegistry instances, unlike Forge's, which are typed IForgeRegistry, and
 * Keys here holds only the biome-modifier key.
 */
public class ForgeRegistries {
    public static final MappedRegistry<MobEffect> MOB_EFFECTS = make("mob_effect");
    public static final MappedRegistry<Block> BLOCKS = make("block");
    public static final MappedRegistry<Enchantment> ENCHANTMENTS = make("enchantment");
    public static final MappedRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type");
    public static final MappedRegistry<Item> ITEMS = make("item");
    public static final MappedRegistry<Potion> POTIONS = make("potion");
    public static final MappedRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make("block_entity_type");

    private static <T> MappedRegistry<T> make(String name) {
        return BuiltInRegistries.registry(ResourceKey.<T>m_135788_(new ResourceLocation(name)));
    }

    public static class Keys {
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS =
                ResourceKey.m_135788_(new ResourceLocation("forge", "biome_modifier"));
    }
}
