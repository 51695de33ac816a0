// Stand-in for Minecraft's ItemTags (the item tag keys the mod names; create() is Forge's addition).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemTags {
    public static final TagKey<Item> f_265942_ = tag("trimmable_armor");
    public static final TagKey<Item> f_13182_ = tag("logs");
    public static final TagKey<Item> f_13168_ = tag("planks");

    private ItemTags() {
    }

    private static TagKey<Item> tag(String name) {
        return create(new ResourceLocation(name));
    }

    public static TagKey<Item> create(ResourceLocation name) {
        return TagKey.m_203882_(ForgeRegistries.ITEMS.key(), name);
    }
}
