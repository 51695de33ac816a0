// Stand-in for Forge's BrewingRecipeRegistry: the added recipes, answering the output for an input and an ingredient.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class BrewingRecipeRegistry {
    /**
     * Starts empty, unlike Forge's list, which begins with a vanilla brewing recipe, so vanilla
     * potions give no output here.
     */
    private static final List<BrewingRecipe> recipes = new ArrayList<>();

    public static boolean addRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
        return recipes.add(new BrewingRecipe(input, ingredient, output));
    }

    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (input.m_41619_() || input.m_41613_() != 1 || ingredient.m_41619_()) return ItemStack.f_41583_;
        for (BrewingRecipe recipe : recipes) {
            ItemStack output = recipe.getOutput(input, ingredient);
            if (!output.m_41619_()) return output;
        }
        return ItemStack.f_41583_;
    }

    public static List<BrewingRecipe> getRecipes() { return Collections.unmodifiableList(recipes); }
}
