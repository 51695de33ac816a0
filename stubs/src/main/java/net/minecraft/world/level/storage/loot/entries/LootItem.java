// Stand-in for Minecraft's LootItem (an entry that drops one item, named by its registry id).
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem extends LootPoolSingletonContainer {
    public static LootPoolSingletonContainer.Builder<?> m_79579_(ItemLike item) {
        // Looks up the registry id at once and throws for an unregistered item, while Minecraft's
        // LootItem keeps the item itself.
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item.m_5456_());
        if (id == null) throw new IllegalStateException("Loot entry for an unregistered item: " + item);
        return new ItemBuilder(id);
    }

    private static final class ItemBuilder extends LootPoolSingletonContainer.Builder<ItemBuilder> {
        private final ResourceLocation id;

        private ItemBuilder(ResourceLocation id) {
            this.id = id;
        }

        @Override
        protected ItemBuilder getThis() { return this; }

        @Override
        protected void write(JsonObject json) {
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", id.toString());
            super.write(json);
        }
    }
}
