// Stand-in for Minecraft's DataProvider (a generator step; saves pretty-printed JSON).
package net.minecraft.data;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    CompletableFuture<?> m_213708_(CachedOutput output);

    static CompletableFuture<?> m_253162_(CachedOutput output, JsonElement json, Path path) {
        // Keys stay in insertion order here, whereas Minecraft's saveStable sorts them.
        output.write(path, (GSON.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8));
        return CompletableFuture.completedFuture(null);
    }
}
