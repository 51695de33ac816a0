// Stand-in for Forge's BlockStateProvider (block models, block items and assets/<ns>/blockstates/<block>.json; variants keyed
// by the properties that pick the model, without facing rotations).
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private static final String[] SIDES = {"north", "east", "south", "west"};

    private final PackOutput output;
    protected final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final Map<Block, JsonObject> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(output, modid, exFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
        this.itemModels = new ItemModelProvider(output, modid, exFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        blockModels.clear();
        itemModels.clear();
        registeredBlocks.clear();
        registerStatesAndModels();
        blockModels.generateAll(cache);
        itemModels.generateAll(cache);
        registeredBlocks.forEach((block, json) -> {
            ResourceLocation id = key(block);
            DataProvider.m_253162_(cache, json, output.m_247566_(PackOutput.Target.RESOURCE_PACK)
                    .resolve(id.m_135827_()).resolve("blockstates").resolve(id.m_135815_() + ".json"));
        });
        // Returns an already completed future and ignores anything generateAll or the saves give
        // back; Forge's run instead returns CompletableFuture.allOf over those writes.
        return CompletableFuture.completedFuture(null);
    }

    public BlockModelProvider models() { return blockModels; }

    public ItemModelProvider itemModels() { return itemModels; }

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

    private static ResourceLocation key(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        if (id == null) throw new IllegalStateException("Block state for an unregistered block: " + block);
        return id;
    }

    private static String name(Block block) { return key(block).m_135815_(); }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation id = key(block);
        return new ResourceLocation(id.m_135827_(), ModelProvider.BLOCK_FOLDER + "/" + id.m_135815_());
    }

    public ModelFile cubeAll(Block block) {
        return models().cubeAll(name(block), blockTexture(block));
    }

    public void simpleBlock(Block block, ModelFile model) {
        variants(block, "", model(model, 0, 0, false));
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels().getBuilder(name(block)).parent(model);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    public void logBlock(RotatedPillarBlock block) {
        ResourceLocation side = blockTexture(block);
        axisBlock(block, side, new ResourceLocation(side.m_135827_(), side.m_135815_() + "_top"));
    }

    public void axisBlock(RotatedPillarBlock block, ResourceLocation side, ResourceLocation end) {
        ModelFile vertical = textured(name(block), "cube_column", "side", side, "end", end);
        ModelFile horizontal = textured(name(block) + "_horizontal", "cube_column_horizontal", "side", side, "end", end);
        variants(block, "axis=y", model(vertical, 0, 0, false), "axis=z", model(horizontal, 90, 0, false),
                "axis=x", model(horizontal, 90, 90, false));
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        String name = name(block);
        ModelFile straight = textured(name, "stairs", "side", texture, "bottom", texture, "top", texture);
        ModelFile inner = textured(name + "_inner", "inner_stairs", "side", texture, "bottom", texture, "top", texture);
        ModelFile outer = textured(name + "_outer", "outer_stairs", "side", texture, "bottom", texture, "top", texture);
        // Keys only shape and sets uvlock on every model; Forge also keys half, flips top-half
        // stairs with x 180, and sets uvlock only for rotated or top-half models.
        variants(block, "shape=straight", model(straight, 0, 0, true),
                "shape=inner_left", model(inner, 0, 0, true), "shape=inner_right", model(inner, 0, 0, true),
                "shape=outer_left", model(outer, 0, 0, true), "shape=outer_right", model(outer, 0, 0, true));
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        String name = name(block);
        ModelFile bottom = textured(name, "slab", "side", texture, "bottom", texture, "top", texture);
        ModelFile top = textured(name + "_top", "slab_top", "side", texture, "bottom", texture, "top", texture);
        variants(block, "type=bottom", model(bottom, 0, 0, false), "type=top", model(top, 0, 0, false),
                "type=double", model(models().getExistingFile(doubleslab), 0, 0, false));
    }

    public void buttonBlock(ButtonBlock block, ResourceLocation texture) {
        ModelFile button = textured(name(block), "button", "texture", texture);
        ModelFile pressed = textured(name(block) + "_pressed", "button_pressed", "texture", texture);
        variants(block, "powered=false", model(button, 0, 0, false), "powered=true", model(pressed, 0, 0, false));
    }

    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation texture) {
        ModelFile up = textured(name(block), "pressure_plate_up", "texture", texture);
        ModelFile down = textured(name(block) + "_down", "pressure_plate_down", "texture", texture);
        variants(block, "powered=false", model(up, 0, 0, false), "powered=true", model(down, 0, 0, false));
    }

    public void fenceBlock(FenceBlock block, ResourceLocation texture) {
        ModelFile post = textured(name(block) + "_post", "fence_post", "texture", texture);
        ModelFile side = textured(name(block) + "_side", "fence_side", "texture", texture);
        JsonArray parts = new JsonArray();
        parts.add(part(null, null, model(post, 0, 0, false)));
        for (int i = 0; i < SIDES.length; i++) parts.add(part(SIDES[i], "true", model(side, 0, 90 * i, true)));
        multipart(block, parts);
    }

    public void fenceGateBlock(FenceGateBlock block, ResourceLocation texture) {
        String name = name(block);
        variants(block,
                "in_wall=false,open=false", model(textured(name, "template_fence_gate", "texture", texture), 0, 0, true),
                "in_wall=false,open=true", model(textured(name + "_open", "template_fence_gate_open", "texture", texture), 0, 0, true),
                "in_wall=true,open=false", model(textured(name + "_wall", "template_fence_gate_wall", "texture", texture), 0, 0, true),
                "in_wall=true,open=true", model(textured(name + "_wall_open", "template_fence_gate_wall_open", "texture", texture), 0, 0, true));
    }

    public void wallBlock(WallBlock block, ResourceLocation texture) {
        ModelFile post = textured(name(block) + "_post", "template_wall_post", "wall", texture);
        ModelFile side = textured(name(block) + "_side", "template_wall_side", "wall", texture);
        ModelFile tall = textured(name(block) + "_side_tall", "template_wall_side_tall", "wall", texture);
        JsonArray parts = new JsonArray();
        parts.add(part("up", "true", model(post, 0, 0, false)));
        for (int i = 0; i < SIDES.length; i++) {
            parts.add(part(SIDES[i], "low", model(side, 0, 90 * i, true)));
            parts.add(part(SIDES[i], "tall", model(tall, 0, 90 * i, true)));
        }
        multipart(block, parts);
    }

    public void doorBlockWithRenderType(DoorBlock block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        String name = name(block);
        Object[] keysAndModels = new Object[16];
        int i = 0;
        for (String half : new String[]{"bottom", "top"}) {
            for (String hinge : new String[]{"left", "right"}) {
                for (String open : new String[]{"", "_open"}) {
                    String suffix = "_" + half + "_" + hinge + open;
                    ModelFile model = textured(name + suffix, "door" + suffix, "bottom", bottom, "top", top).renderType(renderType);
                    keysAndModels[i++] = "half=" + (half.equals("bottom") ? "lower" : "upper") + ",hinge=" + hinge + ",open=" + !open.isEmpty();
                    keysAndModels[i++] = model(model, 0, 0, false);
                }
            }
        }
        variants(block, keysAndModels);
    }

    public void trapdoorBlockWithRenderType(TrapDoorBlock block, ResourceLocation texture, boolean orientable, String renderType) {
        String name = name(block);
        String template = orientable ? "template_orientable_trapdoor_" : "template_trapdoor_";
        ModelFile bottom = textured(name + "_bottom", template + "bottom", "texture", texture).renderType(renderType);
        ModelFile top = textured(name + "_top", template + "top", "texture", texture).renderType(renderType);
        ModelFile open = textured(name + "_open", template + "open", "texture", texture).renderType(renderType);
        variants(block, "half=bottom,open=false", model(bottom, 0, 0, false), "half=top,open=false", model(top, 0, 0, false),
                "open=true", model(open, 0, 0, false));
    }

    public void signBlock(StandingSignBlock signBlock, WallSignBlock wallSignBlock, ResourceLocation texture) {
        ModelFile sign = models().sign(name(signBlock), texture);
        simpleBlock(signBlock, sign);
        simpleBlock(wallSignBlock, sign);
    }

    /** A block model with a vanilla block/<parent> parent and the given texture keys and textures. */
    private BlockModelBuilder textured(String name, String parent, Object... keysAndTextures) {
        BlockModelBuilder builder = models().withExistingParent(name, mcLoc(ModelProvider.BLOCK_FOLDER + "/" + parent));
        for (int i = 0; i < keysAndTextures.length; i += 2) builder.texture((String) keysAndTextures[i], (ResourceLocation) keysAndTextures[i + 1]);
        return builder;
    }

    private static JsonObject model(ModelFile model, int x, int y, boolean uvlock) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (x != 0) json.addProperty("x", x);
        if (y != 0) json.addProperty("y", y);
        if (uvlock) json.addProperty("uvlock", true);
        return json;
    }

    private static JsonObject part(String property, String value, JsonObject apply) {
        JsonObject json = new JsonObject();
        if (property != null) {
            JsonObject when = new JsonObject();
            when.addProperty(property, value);
            json.add("when", when);
        }
        json.add("apply", apply);
        return json;
    }

    private void register(Block block, JsonObject state) {
        if (registeredBlocks.putIfAbsent(block, state) != null) throw new IllegalStateException("Duplicate block state for " + key(block));
    }

    private void variants(Block block, Object... keysAndModels) {
        JsonObject variants = new JsonObject();
        for (int i = 0; i < keysAndModels.length; i += 2) variants.add((String) keysAndModels[i], (JsonObject) keysAndModels[i + 1]);
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        register(block, json);
    }

    private void multipart(Block block, JsonArray parts) {
        JsonObject json = new JsonObject();
        json.add("multipart", parts);
        register(block, json);
    }
}
