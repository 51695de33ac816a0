/*
 * Adds three brewing recipes that use CORE_OF_THE_CURSED to turn a bottle holding Potions.f_43602_
 * into the same item type holding ZAY_SAUCE, one recipe for each of three item types. commonSetup
 * listens for FMLCommonSetupEvent and logs either success or the caught exception.
 */
package net.jalderen.baff;

import net.jalderen.baff.item.ModItems;
import net.jalderen.baff.registry.ModPotions;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.crafting.StrictNBTIngredient;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModSetup {

    static {
        // Register when class loads
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The static initializer runs once, when ModSetup is first initialized.
        modBus.addListener(ModSetup::commonSetup);
    }

    public static void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the recipe additions to the main thread instead of running them
        // inside the parallel setup event.
        event.enqueueWork(() -> {
            try {
                // Register Zay Sauce brewing recipes
                Ingredient coreIngredient = Ingredient.m_43929_(ModItems.CORE_OF_THE_CURSED.get());

                // StrictNBTIngredient also compares the potion tag written by m_43549_, so only a
                // bottle carrying Potions.f_43602_ matches. The output keeps the input's item type
                // and swaps in ZAY_SAUCE.
                BrewingRecipeRegistry.addRecipe(
                        StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_)),
                        coreIngredient,
                        PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.ZAY_SAUCE.get()));

                BrewingRecipeRegistry.addRecipe(
                        StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42736_), Potions.f_43602_)),
                        coreIngredient,
                        PotionUtils.m_43549_(new ItemStack(Items.f_42736_), ModPotions.ZAY_SAUCE.get()));

                BrewingRecipeRegistry.addRecipe(
                        StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42739_), Potions.f_43602_)),
                        coreIngredient,
                        PotionUtils.m_43549_(new ItemStack(Items.f_42739_), ModPotions.ZAY_SAUCE.get()));

                BAFF.LOGGER.info("BAFF brewing recipes registered successfully!");
            } catch (Exception e) {
                // If any addition throws, recipes added before the failure stay registered and the
                // remaining ones are skipped.
                BAFF.LOGGER.error("Failed to register BAFF brewing recipes", e);
            }
        });
    }
}
