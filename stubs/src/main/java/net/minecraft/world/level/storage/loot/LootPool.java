// Stand-in for Minecraft's LootPool (only its builder: rolls, entries and conditions, written as JSON).
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    public static Builder m_79043_() {
        return new Builder();
    }

    public static class Builder {
        private NumberProvider rolls = ConstantValue.m_165692_(1.0F);
        private final List<LootPoolEntryContainer.Builder<?>> entries = new ArrayList<>();
        private final List<LootItemCondition.Builder> conditions = new ArrayList<>();

        public Builder m_165133_(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry);
            return this;
        }

        public Builder m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition);
            return this;
        }

        /**
         * Minecraft's LootPool.Builder has no such method, since the game writes pools through its
         * own serializer; this builder also cannot take loot functions, which the game's pool
         * builder accepts.
         */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("rolls", rolls.toJson());
            JsonArray array = new JsonArray();
            entries.forEach(entry -> array.add(entry.toJson()));
            json.add("entries", array);
            if (!conditions.isEmpty()) json.add("conditions", LootItemCondition.toJson(conditions));
            return json;
        }
    }
}
