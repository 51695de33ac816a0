// Stand-in for Minecraft's TagsProvider (collects tag entries and writes data/<ns>/tags/<registry dir>/<path>.json).
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final String modId;
    protected final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                           @Nullable ExistingFileHelper existingFileHelper) {
        this.pathProvider = new PackOutput.PathProvider(output, PackOutput.Target.DATA_PACK, tagDir(registryKey.location()));
        this.lookupProvider = lookupProvider;
        // existingFileHelper is ignored here, whereas Forge's TagsProvider uses it to accept
        // references to tags defined outside this run.
        this.modId = modId;
    }

    private static String tagDir(ResourceLocation registry) {
        if (registry.m_135827_().equals("minecraft")) {
            return switch (registry.m_135815_()) {
                case "block", "item", "entity_type", "fluid", "game_event" -> "tags/" + registry.m_135815_() + "s";
                default -> "tags/" + registry.m_135815_();
            };
        }
        return "tags/" + registry.m_135827_() + "/" + registry.m_135815_();
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag.f_203868_(), id -> new ArrayList<>()));
    }

    /** Completes, after this provider has run, with a lookup of which tags it built. */
    public CompletableFuture<TagLookup<T>> m_274426_() {
        return contents;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        builders.clear();
        m_6577_(lookupProvider.join());
        // Entries are written unchecked, whereas Minecraft fails when a tag names an element or
        // tag that does not exist.
        builders.forEach((id, values) -> {
            JsonObject json = new JsonObject();
            JsonArray array = new JsonArray();
            values.forEach(array::add);
            json.add("values", array);
            DataProvider.m_253162_(output, json, pathProvider.m_245731_(id));
        });
        Map<ResourceLocation, List<String>> built = Map.copyOf(builders);
        contents.complete(tag -> built.containsKey(tag.f_203868_()));
        return CompletableFuture.completedFuture(null);
    }

    @FunctionalInterface
    public interface TagLookup<T> extends Predicate<TagKey<T>> {
    }

    /**
     * Has no add or addTag methods, unlike Minecraft's TagAppender, so nothing here adds
     * references to other tags.
     */
    public static class TagAppender<T> {
        protected final List<String> values;

        protected TagAppender(List<String> values) {
            this.values = values;
        }
    }
}
