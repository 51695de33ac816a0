// Stand-in for Minecraft's MatchTool (condition: the tool used matches an item predicate).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.ItemPredicate;

public class MatchTool implements LootItemCondition {
    public static LootItemCondition.Builder m_81997_(ItemPredicate.Builder predicate) {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:match_tool");
            json.add("predicate", predicate.toJson());
            return json;
        };
    }
}
