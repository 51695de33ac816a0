// Stand-in for Minecraft's ItemPredicate (only its builder: the items a stack may be).
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemPredicate {
    public static class Builder {
        private final List<ResourceLocation> items = new ArrayList<>();

        public static Builder m_45068_() {
            return new Builder();
        }

        public Builder m_151445_(ItemLike... items) {
            for (ItemLike item : items) {
                ResourceLocation id = ForgeRegistries.ITEMS.getKey(item.m_5456_());
                // Throws at once here; Minecraft's builder just keeps the item.
                if (id == null) throw new IllegalStateException("Item predicate names an unregistered item: " + item);
                // Repeated calls add to the list here, whereas Minecraft's builder replaces its
                // item set.
                this.items.add(id);
            }
            return this;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            JsonArray array = new JsonArray();
            items.forEach(id -> array.add(id.toString()));
            json.add("items", array);
            return json;
        }
    }
}
