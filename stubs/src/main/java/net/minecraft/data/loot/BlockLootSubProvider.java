// Stand-in for Minecraft's BlockLootSubProvider (block loot tables; fails when a known block has none).
package net.minecraft.data.loot;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected static final float[] f_244509_ = new float[]{0.05F, 0.0625F, 0.083333336F, 0.1F};

    private final Set<Item> explosionResistant;
    private final Map<ResourceLocation, LootTable.Builder> map = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        // enabledFeatures is ignored, so every known block needs a table here, whereas Minecraft
        // skips blocks whose features are not enabled.
        this.explosionResistant = explosionResistant;
    }

    protected abstract void m_245660_();

    /** Forge's hook: the blocks that must each have a table (default: every registered block). */
    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.values();
    }

    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        Set<ResourceLocation> seen = new HashSet<>();
        // Unlike Minecraft, blocks that have no loot table, such as air, are not skipped, so each
        // known block must be given one.
        for (Block block : getKnownBlocks()) {
            ResourceLocation table = tableId(block);
            if (!seen.add(table)) continue;
            LootTable.Builder builder = map.remove(table);
            if (builder == null) throw new IllegalStateException("Missing loot table for " + ForgeRegistries.BLOCKS.getKey(block));
            output.accept(table, builder);
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }

    private static ResourceLocation tableId(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        if (id == null) throw new IllegalStateException("Loot table for an unregistered block: " + block);
        // The id is always derived from the block's registry name, whereas Minecraft uses the
        // block's own loot table id, which its properties can change.
        return new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    protected void m_247577_(Block block, LootTable.Builder builder) {
        map.put(tableId(block), builder);
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        m_247577_(block, factory.apply(block));
    }

    protected void m_245724_(Block block) {
        m_247577_(block, m_247033_(block));
    }

    protected LootTable.Builder m_247033_(ItemLike item) {
        return table(LootItem.m_79579_(item), item);
    }

    protected LootTable.Builder m_246109_(Block block, Item item) {
        LootPoolSingletonContainer.Builder<?> ore = LootItem.m_79579_(item)
                .withFunction(function("minecraft:apply_bonus", "enchantment", "minecraft:fortune", "formula", "minecraft:ore_drops"))
                .withFunction(function("minecraft:explosion_decay"));
        return table(new Alternatives(LootItem.m_79579_(block).m_79080_(silkTouch()), ore), null);
    }

    protected LootTable.Builder m_247233_(Block slab) {
        JsonObject setCount = function("minecraft:set_count");
        setCount.addProperty("count", 2.0F);
        setCount.add("conditions", conditions(blockState(slab, "type", "double")));
        return table(LootItem.m_79579_(slab).withFunction(setCount).withFunction(function("minecraft:explosion_decay")), null);
    }

    protected LootTable.Builder m_247398_(Block door) {
        return table(LootItem.m_79579_(door).m_79080_(blockState(door, "half", "lower")), door);
    }

    protected LootTable.Builder m_246047_(Block leaves, Block sapling, float... chances) {
        LootItemCondition.Builder shearsOrSilkTouch = () -> {
            JsonObject shears = matchTool("items", array("minecraft:shears"));
            JsonObject json = condition("minecraft:any_of");
            json.add("terms", conditions(() -> shears, silkTouch()));
            return json;
        };
        LootItemCondition.Builder fortuneChance = () -> {
            JsonObject json = condition("minecraft:table_bonus");
            json.addProperty("enchantment", "minecraft:fortune");
            JsonArray values = new JsonArray();
            for (float chance : chances) values.add(chance);
            json.add("chances", values);
            return json;
        };
        // No stick pool is added, unlike Minecraft's leaves drops, and the sapling always gets
        // survives_explosion, where Minecraft first checks the explosion-resistant set.
        return table(new Alternatives(LootItem.m_79579_(leaves).m_79080_(shearsOrSilkTouch),
                LootItem.m_79579_(sapling).m_79080_(ExplosionCondition.m_81661_()).m_79080_(fortuneChance)), null);
    }

    /** One pool, one roll; survives_explosion on the pool when explosionCheck is given and not explosion resistant. */
    private LootTable.Builder table(LootPoolEntryContainer.Builder<?> entry, ItemLike explosionCheck) {
        LootPool.Builder pool = LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(entry);
        if (explosionCheck != null && !explosionResistant.contains(explosionCheck.m_5456_())) pool.m_79080_(ExplosionCondition.m_81661_());
        return LootTable.m_79147_().m_79161_(pool);
    }

    private static JsonObject function(String name, String... properties) {
        JsonObject json = new JsonObject();
        json.addProperty("function", name);
        for (int i = 0; i < properties.length; i += 2) json.addProperty(properties[i], properties[i + 1]);
        return json;
    }

    private static JsonObject condition(String name) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", name);
        return json;
    }

    private static JsonArray conditions(LootItemCondition.Builder... builders) {
        return LootItemCondition.toJson(List.of(builders));
    }

    private static JsonArray array(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) array.add(value);
        return array;
    }

    private static JsonObject matchTool(String key, JsonArray value) {
        JsonObject predicate = new JsonObject();
        predicate.add(key, value);
        JsonObject json = condition("minecraft:match_tool");
        json.add("predicate", predicate);
        return json;
    }

    private static LootItemCondition.Builder silkTouch() {
        return () -> {
            JsonObject levels = new JsonObject();
            levels.addProperty("min", 1);
            JsonObject enchantment = new JsonObject();
            enchantment.addProperty("enchantment", "minecraft:silk_touch");
            enchantment.add("levels", levels);
            JsonArray enchantments = new JsonArray();
            enchantments.add(enchantment);
            return matchTool("enchantments", enchantments);
        };
    }

    private static LootItemCondition.Builder blockState(Block block, String property, String value) {
        return () -> {
            JsonObject json = condition("minecraft:block_state_property");
            json.addProperty("block", String.valueOf(ForgeRegistries.BLOCKS.getKey(block)));
            JsonObject properties = new JsonObject();
            properties.addProperty(property, value);
            json.add("properties", properties);
            return json;
        };
    }

    /** The first child whose conditions pass gives the drop. */
    private static final class Alternatives extends LootPoolEntryContainer.Builder<Alternatives> {
        private final LootPoolEntryContainer.Builder<?>[] children;

        private Alternatives(LootPoolEntryContainer.Builder<?>... children) {
            this.children = children;
        }

        @Override
        protected Alternatives getThis() { return this; }

        @Override
        protected void write(JsonObject json) {
            json.addProperty("type", "minecraft:alternatives");
            JsonArray array = new JsonArray();
            for (LootPoolEntryContainer.Builder<?> child : children) array.add(child.toJson());
            json.add("children", array);
        }
    }
}
