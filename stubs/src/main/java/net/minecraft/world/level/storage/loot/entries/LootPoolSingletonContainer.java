// Stand-in for Minecraft's LootPoolSingletonContainer (only its builder: an entry that may carry functions).
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
        private final List<JsonObject> functions = new ArrayList<>();

        /** Adds a loot function, given as its JSON (stand-in only; the game takes function builders). */
        public T withFunction(JsonObject function) {
            functions.add(function);
            return getThis();
        }

        @Override
        protected void write(JsonObject json) {
            if (functions.isEmpty()) return;
            JsonArray array = new JsonArray();
            functions.forEach(array::add);
            json.add("functions", array);
        }
    }
}
