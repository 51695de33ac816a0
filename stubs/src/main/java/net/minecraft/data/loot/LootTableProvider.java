// Stand-in for Minecraft's LootTableProvider (collects the sub-providers' tables and writes data/<ns>/loot_tables/<path>.json).
package net.minecraft.data.loot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.pathProvider = new PackOutput.PathProvider(output, PackOutput.Target.DATA_PACK, "loot_tables");
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().m_245126_((id, builder) -> {
                JsonObject json = new JsonObject();
                json.addProperty("type", entry.paramSet().toString());
                builder.toJson().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
                if (tables.put(id, json) != null) throw new IllegalStateException("Duplicate loot table " + id);
            });
        }
        // Tables get no other validation here, unlike Minecraft, which also checks references and
        // context parameters and logs every problem before failing.
        List<ResourceLocation> missing = new ArrayList<>(requiredTables);
        missing.removeAll(tables.keySet());
        if (!missing.isEmpty()) throw new IllegalStateException("Missing built-in loot tables: " + missing);
        tables.forEach((id, json) -> DataProvider.m_253162_(output, json, pathProvider.m_245731_(id)));
        return CompletableFuture.completedFuture(null);
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
