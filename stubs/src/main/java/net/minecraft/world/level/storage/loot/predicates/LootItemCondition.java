// Stand-in for Minecraft's LootItemCondition (only its builder, which gives the condition's JSON).
package net.minecraft.world.level.storage.loot.predicates;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public interface LootItemCondition {
    @FunctionalInterface
    interface Builder {
        JsonObject toJson();
    }

    static JsonArray toJson(List<Builder> conditions) {
        JsonArray array = new JsonArray();
        conditions.forEach(condition -> array.add(condition.toJson()));
        return array;
    }
}
