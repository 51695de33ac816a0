/*
 * Generates item model files for the mod's items and block items under the "baff" namespace.
 * registerModels calls one helper per entry. Each helper derives the model name and texture path
 * from a registry path, taken either from the RegistryObject id or from the block's key in
 * ForgeRegistries.BLOCKS, and picks a parent model. Armor pieces go through trimmedArmorItem,
 * which walks the shared static trimMaterials map: for each material it writes a separate trimmed
 * model and adds an override to the base armor model. Texture paths are built purely from names,
 * so every texture must exist at the path the helper derives.
 */
package net.jalderen.baff.datagen;

import java.util.LinkedHashMap;

import net.jalderen.baff.block.ModBlocks;
import net.jalderen.baff.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {

    /**
     * Maps each trim material to the float written as the trim_type predicate of its override.
     * LinkedHashMap keeps insertion order, so overrides are appended from 0.1 up to 1.0.
     */
    private static LinkedHashMap<ResourceKey<TrimMaterial>, Float> trimMaterials = new LinkedHashMap<>();
    static {
        // Ten materials are listed, each with a distinct value in steps of 0.1.
        trimMaterials.put(TrimMaterials.f_265905_, 0.1F);
        trimMaterials.put(TrimMaterials.f_266000_, 0.2F);
        trimMaterials.put(TrimMaterials.f_265896_, 0.3F);
        trimMaterials.put(TrimMaterials.f_265870_, 0.4F);
        trimMaterials.put(TrimMaterials.f_265969_, 0.5F);
        trimMaterials.put(TrimMaterials.f_265937_, 0.6F);
        trimMaterials.put(TrimMaterials.f_266071_, 0.7F);
        trimMaterials.put(TrimMaterials.f_266027_, 0.8F);
        trimMaterials.put(TrimMaterials.f_265981_, 0.9F);
        trimMaterials.put(TrimMaterials.f_265872_, 1.0F);
    }

    /**
     * The "baff" given here is the namespace that modLoc resolves against in the helpers below.
     */
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "baff", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        simpleItem(ModItems.AKARIUM);
        simpleItem(ModItems.RAW_AKARIUM);
        simpleItem(ModItems.HALF_RAW_AKARIUM);
        simpleItem(ModItems.RAW_AKARIUM_NUGGET);

        simpleItem(ModItems.CFLIX);

        simpleItem(ModItems.WARPED_STICK);
        simpleItem(ModItems.CORE_OF_THE_CURSED);
        simpleItem(ModItems.BLOODY_BONE);

        // Doors use simpleBlockItem, so their texture is read from item/ rather than from block/
        // as it is for saplings.
        simpleBlockItem(ModBlocks.WHITE_DOOR);
        // Fence, button and wall helpers take a second block, AK here and KARA for the dark set,
        // whose registry path names the texture.
        fenceItem(ModBlocks.WHITE_FENCE, ModBlocks.AK);
        buttonItem(ModBlocks.WHITE_BUTTON, ModBlocks.AK);
        wallItem(ModBlocks.WHITE_WALL, ModBlocks.AK);
        // These four item models take the block's own model as parent, so the matching block model
        // under block/<path> has to be generated or present.
        evenSimplerBlockItem(ModBlocks.WHITE_STAIRS);
        evenSimplerBlockItem(ModBlocks.WHITE_SLAB);
        evenSimplerBlockItem(ModBlocks.WHITE_PRESSURE_PLATE);
        evenSimplerBlockItem(ModBlocks.WHITE_FENCE_GATE);
        // For a block whose path is x_trapdoor, the parent becomes baff:block/x_trapdoor_bottom.
        trapdoorItem(ModBlocks.WHITE_TRAPDOOR);

        simpleBlockItem(ModBlocks.DARK_DOOR);
        fenceItem(ModBlocks.DARK_FENCE, ModBlocks.KARA);
        buttonItem(ModBlocks.DARK_BUTTON, ModBlocks.KARA);
        wallItem(ModBlocks.DARK_WALL, ModBlocks.KARA);
        evenSimplerBlockItem(ModBlocks.DARK_STAIRS);
        evenSimplerBlockItem(ModBlocks.DARK_SLAB);
        evenSimplerBlockItem(ModBlocks.DARK_PRESSURE_PLATE);
        evenSimplerBlockItem(ModBlocks.DARK_FENCE_GATE);
        trapdoorItem(ModBlocks.DARK_TRAPDOOR);

        simpleItem(ModItems.WHITE_SIGN);
        simpleItem(ModItems.WHITE_HANGING_SIGN);
        simpleItem(ModItems.DARK_SIGN);
        simpleItem(ModItems.DARK_HANGING_SIGN);

        // Saplings get a flat item model textured from block/, which reuses the placed block's
        // texture.
        saplingItem(ModBlocks.WHITE_SAPLING);
        saplingItem(ModBlocks.DARK_SAPLING);

        // Each armor piece yields ten trimmed models, plus its base model carrying ten overrides.
        trimmedArmorItem(ModItems.AKARIUM_HELMET);
        trimmedArmorItem(ModItems.AKARIUM_CHESTPLATE);
        trimmedArmorItem(ModItems.AKARIUM_LEGGINGS);
        trimmedArmorItem(ModItems.AKARIUM_BOOTS);

        simpleItem(ModItems.WHITE_BOAT);
        simpleItem(ModItems.WHITE_CHEST_BOAT);
        simpleItem(ModItems.DARK_BOAT);
        simpleItem(ModItems.DARK_CHEST_BOAT);
    }

    /**
     * Derives three names from the slot returned by m_266204_ and the material's path. Example:
     * for a helmet and material path m, armorItemPath is item/akarium_helmet, trimPath is
     * trims/items/helmet_trim_m and currentTrimName is item/akarium_helmet_m_trim. The base
     * texture path is fixed to akarium_<type>, independent of the item's own id.
     */
    private void trimmedArmorItem(RegistryObject<ArmorItem> itemRegistryObject) {
        final String MOD_ID = "baff";

        // The holder is typed ArmorItem, so this test is false only when get() returns null, and
        // that skips the whole body.
        if(itemRegistryObject.get() instanceof ArmorItem) {
            trimMaterials.entrySet().forEach(entry -> {

                ResourceKey<TrimMaterial> trimMaterial = entry.getKey();
                float trimValue = entry.getValue();

                // Turns the slot into the lowercase word used in both the texture paths and the
                // model paths.
                String armorType = switch (itemRegistryObject.get().m_266204_()) {
                    case HELMET -> "helmet";
                    case CHESTPLATE -> "chestplate";
                    case LEGGINGS -> "leggings";
                    case BOOTS -> "boots";
                };

                String armorItemPath = "item/akarium_" + armorType;
                String trimPath = "trims/items/" + armorType + "_trim_" + trimMaterial.m_135782_().m_135815_();
                String currentTrimName = armorItemPath + "_" + trimMaterial.m_135782_().m_135815_() + "_trim";

                ResourceLocation armorItemResLoc = new ResourceLocation(MOD_ID, armorItemPath);
                // No namespace argument is given, so this location uses the default minecraft
                // namespace, while the other two use baff.
                ResourceLocation trimResLoc = new ResourceLocation(trimPath);
                ResourceLocation trimNameResLoc = new ResourceLocation(MOD_ID, currentTrimName);

                // The trim textures are vanilla files, so mark them as present for model validation
                existingFileHelper.trackGenerated(trimResLoc, PackType.CLIENT_RESOURCES, ".png", "textures");

                // This model is written once per material: layer0 holds the plain armor texture
                // and layer1 overlays the trim texture on top of it.
                this.getBuilder(currentTrimName)
                        .parent(new ModelFile.UncheckedModelFile("item/generated"))
                        .texture("layer0", armorItemResLoc)
                        .texture("layer1", trimResLoc);

                // The same model name is requested on every iteration, and the provider reuses an
                // existing builder for a name. Overrides therefore accumulate, and the final base
                // model carries one override per material, in map order, with layer0 set to
                // baff:item/<id path>.
                this.withExistingParent(itemRegistryObject.getId().m_135815_(), mcLoc("item/generated"))
                        .override()
                        .model(new ModelFile.UncheckedModelFile(trimNameResLoc))
                        .predicate(mcLoc("trim_type"), trimValue).end()
                        .texture("layer0", new ResourceLocation(MOD_ID,
                                "item/" + itemRegistryObject.getId().m_135815_()));
            });
        }
    }

    /**
     * Uses the id path both as the model name and as the texture name under baff:block/.
     */
    private ItemModelBuilder saplingItem(RegistryObject<Block> item) {
        return this.withExistingParent(item.getId().m_135815_(),
                        new ResourceLocation("item/generated"))
                .texture("layer0", new ResourceLocation("baff",
                        "block/" + item.getId().m_135815_()));
    }

    /**
     * For an item whose id path is p, this writes item model p with parent
     * minecraft:item/generated and layer0 baff:item/p.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return this.withExistingParent(item.getId().m_135815_(),
                        new ResourceLocation("item/generated"))
                .texture("layer0", new ResourceLocation("baff",
                        "item/" + item.getId().m_135815_()));
    }

    /**
     * Unlike the other helpers, the model name carries an explicit baff: prefix. The item model
     * only inherits the block model and sets no textures.
     */
    public void evenSimplerBlockItem(RegistryObject<Block> block) {
        this.withExistingParent("baff:" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                modLoc("block/" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_()));
    }

    public void trapdoorItem(RegistryObject<Block> block) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                modLoc("block/" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_() + "_bottom"));
    }

    /**
     * For a fence with path f and a base block with path b, this gives parent
     * minecraft:block/fence_inventory with its texture slot set to baff:block/b.
     */
    public void fenceItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                mcLoc("block/fence_inventory")).texture("texture",
                new ResourceLocation("baff", "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    public void buttonItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                mcLoc("block/button_inventory")).texture("texture",
                new ResourceLocation("baff", "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * The slot key is wall, not texture as in the fence and button helpers.
     */
    public void wallItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                mcLoc("block/wall_inventory")).texture("wall",
                new ResourceLocation("baff", "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }

    /**
     * Same as simpleItem, but with minecraft:item/handheld as the parent.
     */
    private ItemModelBuilder handheldItem(RegistryObject<Item> item) {
        return this.withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/handheld"))
                .texture("layer0", new ResourceLocation("baff", "item/" + item.getId().m_135815_()));
    }

    /**
     * For a block with id path p, layer0 is baff:item/p, so the texture lives among the item
     * textures.
     */
    private ItemModelBuilder simpleBlockItem(RegistryObject<Block> item) {
        return this.withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/generated"))
                .texture("layer0", new ResourceLocation("baff", "item/" + item.getId().m_135815_()));
    }

    /**
     * Differs from simpleBlockItem only in reading the texture from baff:block/.
     */
    private ItemModelBuilder simpleBlockItemBlockTexture(RegistryObject<Block> item) {
        return this.withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/generated"))
                .texture("layer0", new ResourceLocation("baff", "block/" + item.getId().m_135815_()));
    }
}
