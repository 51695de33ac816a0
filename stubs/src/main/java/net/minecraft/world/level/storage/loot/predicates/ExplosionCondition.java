// Stand-in for Minecraft's ExplosionCondition (condition: the drop survives an explosion).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class ExplosionCondition implements LootItemCondition {
    public static LootItemCondition.Builder m_81661_() {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:survives_explosion");
            return json;
        };
    }
}
