package net.taldarel.floral_tonics_and_tinctures.magic.brewing.recipes;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.common.brewing.IBrewingRecipe;

/**
 * One brewing step: a potion of the input kind plus the ingredient item gives a potion of the
 * output kind. JEIBrewingRecipes lists these steps by hand, so each must be registered to brew.
 */
public class PotionBrewingRecipe implements IBrewingRecipe {
    private final Potion input;
    private final Item ingredient;
    private final Potion output;

    public PotionBrewingRecipe(Potion input, Item ingredient, Potion output) {
        this.input = input;
        this.ingredient = ingredient;
        this.output = output;
    }

    @Override
    public boolean isInput(ItemStack stack) {
        return stack.m_150930_(Items.f_42589_) && PotionUtils.m_43579_(stack) == input;
    }

    @Override
    public boolean isIngredient(ItemStack stack) {
        return stack.m_150930_(ingredient);
    }

    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (isInput(input) && isIngredient(ingredient)) {
            return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), output);
        }
        return ItemStack.f_41583_;
    }
}
