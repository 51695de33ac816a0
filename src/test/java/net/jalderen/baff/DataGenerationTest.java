package net.jalderen.baff;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.jalderen.baff.block.ModBlocks;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// J29: data generation writes block states, models, tags, loot tables and world generation entries.
class DataGenerationTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void generate() {
        StandInLoader.load("data", out);
    }

    static JsonObject json(String path) throws IOException {
        try (Reader r = Files.newBufferedReader(out.resolve(path))) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    static List<String> blockIds() {
        return ModBlocks.BLOCKS.getEntries().stream().map(o -> o.getId().m_135815_()).toList();
    }

    static long count(String dir) throws IOException {
        try (Stream<Path> s = Files.list(out.resolve(dir))) {
            return s.count();
        }
    }

    @Test
    void blockStatesAndModels() throws IOException {
        for (String id : blockIds()) {
            assertEquals(!id.equals("akarium_powered_rail"), Files.exists(out.resolve("assets/baff/blockstates/" + id + ".json")), id);
        }
        for (String part : List.of("stairs", "slab", "button", "pressure_plate", "fence_post", "fence_gate", "wall_post", "sign", "hanging_sign")) {
            json("assets/baff/models/block/white_" + part + ".json").getAsJsonObject("textures").entrySet()
                    .forEach(e -> assertEquals("baff:block/ak", e.getValue().getAsString(), part));
            json("assets/baff/models/block/dark_" + part + ".json").getAsJsonObject("textures").entrySet()
                    .forEach(e -> assertEquals("baff:block/kara", e.getValue().getAsString(), part));
        }
        JsonArray overrides = json("assets/baff/models/item/akarium_helmet.json").getAsJsonArray("overrides");
        assertEquals(10, overrides.size());
        for (int i = 0; i < 10; i++) {
            float v = overrides.get(i).getAsJsonObject().getAsJsonObject("predicate").get("minecraft:trim_type").getAsFloat();
            assertEquals((i + 1) / 10f, v, 1e-6);
        }
        assertEquals("baff:item/akarium_helmet_quartz_trim", overrides.get(0).getAsJsonObject().get("model").getAsString());
    }

    @Test
    void tagsLootAndWorldgen() throws IOException {
        Set<String> logs = new HashSet<>();
        json("data/minecraft/tags/blocks/logs.json").getAsJsonArray("values").forEach(v -> logs.add(v.getAsString()));
        assertEquals(Set.of("baff:white_log", "baff:white_wood", "baff:stripped_white_log", "baff:stripped_white_wood",
                "baff:dark_log", "baff:dark_wood", "baff:stripped_dark_log", "baff:stripped_dark_wood"), logs);
        assertEquals(46, blockIds().size());
        for (String id : blockIds()) assertTrue(Files.exists(out.resolve("data/baff/loot_tables/blocks/" + id + ".json")), id);
        JsonObject pool = json("data/baff/loot_tables/blocks/akarium_ore.json").getAsJsonArray("pools").get(0).getAsJsonObject();
        JsonObject tool = pool.getAsJsonArray("entries").get(0).getAsJsonObject().getAsJsonArray("conditions").get(0).getAsJsonObject();
        assertEquals("minecraft:match_tool", tool.get("condition").getAsString());
        assertEquals("[\"minecraft:netherite_pickaxe\",\"baff:akarium_pickaxe\"]", tool.getAsJsonObject("predicate").get("items").toString());
        assertEquals("minecraft:survives_explosion", pool.getAsJsonArray("conditions").get(0).getAsJsonObject().get("condition").getAsString());
        assertEquals(4, count("data/baff/worldgen/configured_feature"));
        assertEquals(4, count("data/baff/worldgen/placed_feature"));
        assertEquals(4, count("data/baff/forge/biome_modifier"));
    }

    static class MissingTable extends BlockLootSubProvider {
        MissingTable() {
            super(Set.of(), FeatureFlags.f_244280_.m_247355_());
        }

        @Override
        protected void m_245660_() {
            m_245724_(ModBlocks.AK.get());
        }

        @Override
        protected Iterable<Block> getKnownBlocks() {
            return List.of(ModBlocks.AK.get(), ModBlocks.WHITE_LOG.get());
        }
    }

    @Test
    void knownBlockWithoutTableFails(@TempDir Path dir) {
        DataGenerator generator = new DataGenerator(dir);
        generator.addProvider(true, new LootTableProvider(generator.getPackOutput(), Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(MissingTable::new, LootContextParamSets.f_81421_))));
        IllegalStateException e = assertThrows(IllegalStateException.class, generator::run);
        assertEquals("Missing loot table for baff:white_log", e.getMessage());
    }
}
