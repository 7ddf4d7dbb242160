package net.taldarel.floral_tonics_and_tinctures.magic.brewing.recipes.ftt_potions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;

/**
 * Subscribed on the mod event bus, so init receives the common setup event once during loading.
 */
@Mod.EventBusSubscriber(modid = "floral_tonics_and_tinctures", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TonicToPotionRecipe implements IBrewingRecipe {

    // This static method will register the recipe
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork moves the registry change onto the main thread instead of the parallel setup
        // workers.
        event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new TonicToPotionRecipe()));
    }

    // Check if the input item is a tonic carrying a potion
    @Override
    public boolean isInput(ItemStack input) {
        if (!input.m_150930_(ModItems.TONIC.get())) {
            return false; // If it's not a tonic, return false
        }
        Potion potion = PotionUtils.m_43579_(input);
        // Potions are registry singletons, so an identity comparison is enough.
        return potion != Potions.f_43598_; // Allow any potion effect except for "none"
    }

    // Check if the ingredient is the conversion item
    @Override
    public boolean isIngredient(ItemStack ingredient) {
        return ingredient.m_150930_(Items.f_42588_);
    }

    // Define the output based on input and ingredient
    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // Both checks are repeated because getOutput can be handed stacks that were never
        // filtered, and then has to return the empty stack.
        if (isInput(input) && isIngredient(ingredient)) {
            Potion potion = PotionUtils.m_43579_(input);
            // The new stack has count 1 and none of the tonic's other tag data. Only the potion is
            // carried over.
            ItemStack result = new ItemStack(Items.f_42589_);
            PotionUtils.m_43549_(result, potion); // Transfer potion effects to the new potion
            return result;
        }
        return ItemStack.f_41583_; // Return empty stack if the conditions aren't met
    }
}
