// Stand-in for Forge's BrewingRecipeRegistry: what a brewing stand asks of the registered recipes.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class BrewingRecipeRegistry {
    private static final List<IBrewingRecipe> recipes = new ArrayList<>();

    public static boolean addRecipe(IBrewingRecipe recipe) { return recipes.add(recipe); }

    /** The output of the first recipe that brews something from this pair, or the empty stack. */
    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (input.m_41619_() || input.m_41613_() != 1) return ItemStack.f_41583_;
        for (IBrewingRecipe recipe : recipes) {
            ItemStack output = recipe.getOutput(input, ingredient);
            if (!output.m_41619_()) return output;
        }
        return ItemStack.f_41583_;
    }

    public static boolean hasOutput(ItemStack input, ItemStack ingredient) { return !getOutput(input, ingredient).m_41619_(); }

    public static boolean isValidIngredient(ItemStack stack) { return recipes.stream().anyMatch(r -> r.isIngredient(stack)); }

    public static List<IBrewingRecipe> getRecipes() { return Collections.unmodifiableList(recipes); }
}
