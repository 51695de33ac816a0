/*
 * Runs the loader's data mode once into a temporary folder and checks the JSON files it wrote. It
 * also checks separately that the vanilla loot table provider refuses to run when a known block
 * has no table. The tests that inspect generated files share one folder and only read from it. ids
 * supplies the registered block paths that drive the per-block checks.
 */
package net.jalderen.baff;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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

// Data mode writes block states, models, tags, loot tables and world generation entries.
class DataGenerationTest {
    /**
     * JUnit fills this static folder before generate runs, and the same folder serves the whole
     * class.
     */
    @TempDir
    static Path out;

    @BeforeAll
    static void generate() throws IOException {
        StandInLoader.load("data", out);
    }

    /**
     * Parses one generated file as a JSON object, with the path taken relative to the output
     * folder; a missing file throws.
     */
    static JsonObject json(String path) throws IOException {
        try (Reader r = Files.newBufferedReader(out.resolve(path))) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /**
     * Returns only the path part of each registered block id, for example white_log without the
     * baff namespace.
     */
    static List<String> ids() {
        return ModBlocks.BLOCKS.getEntries().stream().map(o -> o.getId().m_135815_()).toList();
    }

    @Test
    void blockStatesAndModels() throws IOException {
        for (String id : ids()) {
            // Every block has a blockstate file except akarium_powered_rail, which must have none.
            assertEquals(!id.equals("akarium_powered_rail"), Files.exists(out.resolve("assets/baff/blockstates/" + id + ".json")), id);
        }
        // For each shape, every texture entry of the white_ model must be baff:block/ak and every
        // entry of the dark_ model baff:block/kara.
        for (String part : List.of("stairs", "slab", "button", "pressure_plate", "fence_post", "fence_gate", "wall_post", "sign", "hanging_sign")) {
            for (String[] set : new String[][]{{"white_", "baff:block/ak"}, {"dark_", "baff:block/kara"}}) {
                json("assets/baff/models/block/" + set[0] + part + ".json").getAsJsonObject("textures").entrySet()
                        .forEach(e -> assertEquals(set[1], e.getValue().getAsString(), set[0] + part));
            }
        }
        JsonArray overrides = json("assets/baff/models/item/akarium_helmet.json").getAsJsonArray("overrides");
        // There are ten trim overrides in ascending order: entry i has predicate (i + 1) / 10, so
        // 0.1 at i = 0 up to 1.0 at i = 9.
        assertEquals(10, overrides.size());
        for (int i = 0; i < 10; i++) {
            JsonObject o = overrides.get(i).getAsJsonObject();
            assertEquals((i + 1) / 10f, o.getAsJsonObject("predicate").get("minecraft:trim_type").getAsFloat(), 1e-6);
        }
        // The 0.1 entry points at the quartz-trim model.
        assertEquals("baff:item/akarium_helmet_quartz_trim", overrides.get(0).getAsJsonObject().get("model").getAsString());
    }

    @Test
    void tagsLootAndWorldgen() throws IOException {
        Set<String> logs = new HashSet<>();
        // The logs tag must hold exactly these eight mod ids and nothing else.
        json("data/minecraft/tags/blocks/logs.json").getAsJsonArray("values").forEach(v -> logs.add(v.getAsString()));
        assertEquals(Set.of("baff:white_log", "baff:white_wood", "baff:stripped_white_log", "baff:stripped_white_wood",
                "baff:dark_log", "baff:dark_wood", "baff:stripped_dark_log", "baff:stripped_dark_wood"), logs);
        ids().forEach(id -> assertTrue(Files.exists(out.resolve("data/baff/loot_tables/blocks/" + id + ".json")), id));
        JsonObject pool = json("data/baff/loot_tables/blocks/akarium_ore.json").getAsJsonArray("pools").get(0).getAsJsonObject();
        JsonObject tool = pool.getAsJsonArray("entries").get(0).getAsJsonObject().getAsJsonArray("conditions").get(0).getAsJsonObject();
        assertEquals("minecraft:match_tool", tool.get("condition").getAsString());
        // The item list is compared as text, so order matters: the netherite pickaxe comes first,
        // then the akarium pickaxe.
        assertEquals("[\"minecraft:netherite_pickaxe\",\"baff:akarium_pickaxe\"]", tool.getAsJsonObject("predicate").get("items").toString());
        assertEquals("{\"condition\":\"minecraft:survives_explosion\"}", pool.getAsJsonArray("conditions").get(0).toString());
        for (String dir : List.of("worldgen/configured_feature", "worldgen/placed_feature", "forge/biome_modifier")) {
            // Each of these folders holds exactly four files.
            assertEquals(4, out.resolve("data/baff/" + dir).toFile().list().length, dir);
        }
    }

    /**
     * A sub-provider whose known blocks include WHITE_LOG, but whose generation step registers a
     * table for ModBlocks.AK alone.
     */
    static class MissingTable extends BlockLootSubProvider {
        MissingTable() {
            // Passes an empty explosion-resistant set and the flags from FeatureFlags.f_244280_.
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
        DataGenerator gen = new DataGenerator(dir);
        gen.addProvider(true, new LootTableProvider(gen.getPackOutput(), Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(MissingTable::new, LootContextParamSets.f_81421_))));
        // The provider compares the known blocks against the tables produced and fails on the gap,
        // naming white_log in the message.
        assertEquals("Missing loot table for baff:white_log", assertThrows(IllegalStateException.class, gen::run).getMessage());
    }
}
