package net.taldarel.floral_tonics_and_tinctures.magic.brewing.recipes.resistance;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;
import net.taldarel.floral_tonics_and_tinctures.magic.brewing.ModPotions;

/**
 * This uses the same ingredient item as TonicToPotionRecipe, and a resistance tonic also passes
 * that recipe's isInput. Both recipes therefore match the same pair, and the registry's own order
 * decides which output is used.
 */
@Mod.EventBusSubscriber(modid = "floral_tonics_and_tinctures", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ResistancePotionRecipe implements IBrewingRecipe {

    // This static method will register the recipe
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new ResistancePotionRecipe()));
    }

    // Check if the input item is a resistance tonic
    @Override
    public boolean isInput(ItemStack input) {
        Item inputItem = input.m_41720_();
        return inputItem == ModItems.TONIC.get() &&
                PotionUtils.m_43579_(input) == ModPotions.RESISTANCE_POTION.get(); // Ensure it's a resistance tonic
    }

    // Check if the ingredient is the brewing item for this recipe
    @Override
    public boolean isIngredient(ItemStack ingredient) {
        // A new Ingredient is built on every call. It matches by item.
        return Ingredient.m_43927_(new ItemStack(Items.f_42588_)).test(ingredient);
    }

    // Define the output based on input and ingredient
    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // The result is a new count-1 potion, with only the resistance potion written to it. No
        // other tag data from the input is kept.
        if (isInput(input) && isIngredient(ingredient)) {
            // Return a potion carrying the resistance potion
            return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.RESISTANCE_POTION.get());
        }
        return ItemStack.f_41583_; // Return empty stack if conditions aren't met
    }
}
