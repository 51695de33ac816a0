// Stand-in for Minecraft's LootPoolEntryContainer (only its builder: an entry with conditions).
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> {
        private final List<LootItemCondition.Builder> conditions = new ArrayList<>();

        protected abstract T getThis();

        public T m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition);
            return getThis();
        }

        /** The entry's own fields ("type", "name", ...). */
        protected abstract void write(JsonObject json);

        /**
         * Minecraft's entry builders have no such method; here the entry writes its own fields
         * first and then any conditions.
         */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            write(json);
            if (!conditions.isEmpty()) json.add("conditions", LootItemCondition.toJson(conditions));
            return json;
        }
    }
}
