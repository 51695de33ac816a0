// Stand-in for Forge's BrewingRecipe: input and ingredient ingredients and the output stack.
package net.minecraftforge.common.brewing;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public record BrewingRecipe(Ingredient getInput, Ingredient getIngredient, ItemStack getOutput) {
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        return getInput.test(input) && getIngredient.test(ingredient) ? getOutput.m_41777_() : ItemStack.f_41583_;
    }
}
