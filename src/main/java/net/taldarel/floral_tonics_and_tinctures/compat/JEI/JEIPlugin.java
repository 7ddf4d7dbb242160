/*
 * Hooks the mod into JEI: it adds a herbalism recipe category, info pages for the herbalism kit
 * and table, generated tonic-arrow crafting recipes, herbalism recipes read from the client's
 * recipe manager, NBT subtypes for tonics, and the herbalism table as a catalyst. JEI calls each
 * override itself. The category, the herbalism recipes and the catalyst meet only through the
 * shared HERBALISM_RECIPE_TYPE, which reuses HerbalismJEIRecipeType.UID.
 */
package net.taldarel.floral_tonics_and_tinctures.compat.JEI;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.ISubtypeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.taldarel.floral_tonics_and_tinctures.block.ModBlocks;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;
import net.taldarel.floral_tonics_and_tinctures.util.recipe.HerbalismRecipe;
import net.taldarel.floral_tonics_and_tinctures.util.recipe.ModRecipeTypes;

@JeiPlugin
public class JEIPlugin implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        // Identifies this plugin to JEI under the same namespace the rest of the mod uses.
        return new ResourceLocation("floral_tonics_and_tinctures", "jei_plugin");
    }

    /**
     * Shared by registerRecipes and registerRecipeCatalysts. Its UID must stay equal to the
     * category's UID, or the herbalism recipes and the catalyst have no category to appear under.
     */
    public static RecipeType<HerbalismRecipe> HERBALISM_RECIPE_TYPE =
            new RecipeType<>(HerbalismJEIRecipeType.UID, HerbalismRecipe.class);


    @Override
    public void registerCategories(IRecipeCategoryRegistration registration){

        // The category is built with the GUI helper taken from the registration's JEI helpers.
        registration.addRecipeCategories(new HerbalismJEIRecipeType(registration.getJeiHelpers().getGuiHelper()));

    }


    @Override
    public void registerRecipes(IRecipeRegistration registration) {

         // Each info page ties one stack, under the item-stack ingredient type, to the text of a
         // translation key, so each key needs an entry in the language files.
         registration.addIngredientInfo(List.of(new ItemStack(ModItems.HERBALISM_KIT.get())), VanillaTypes.ITEM_STACK,
                 Component.m_237115_("jei.floral_tonics_and_tinctures.herbalism_kit_info"));

         registration.addIngredientInfo(List.of(new ItemStack(ModBlocks.HERBALISM_TABLE.get())), VanillaTypes.ITEM_STACK,
                Component.m_237115_("jei.floral_tonics_and_tinctures.herbalism_table_info"));

        // Tonic-arrow recipes are built in code, not read from the recipe manager, and are listed
        // under the vanilla crafting category.
        registration.addRecipes(RecipeTypes.CRAFTING, TonicArrowJEIRecipe.createRecipes(registration));

        // Herbalism recipes are only available once a level is loaded
        Minecraft mc = Minecraft.m_91087_();
        // This method adds no herbalism recipes when the check fails, and nothing here retries
        // later.
        if (mc.f_91073_ != null) {
            RecipeManager recipeManager = mc.f_91073_.m_7465_();
            // Every loaded recipe of the mod's herbalism type. An empty list leaves the category
            // with no entries.
            List<HerbalismRecipe> recipes = recipeManager.m_44013_(ModRecipeTypes.HERBALISM.get());
            registration.addRecipes(HERBALISM_RECIPE_TYPE, recipes);
        }

    }


    @Override
    public void registerItemSubtypes(ISubtypeRegistration registration) {
        // Tonics differ only in the potion that PotionUtils stores in their NBT. Without this line
        // JEI would fold every tonic into a single entry.
        registration.useNbtForSubtypes(ModItems.TONIC.get());
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {

        // The table's item form is shown as the station that makes herbalism recipes.
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.HERBALISM_TABLE.get().m_5456_()), HERBALISM_RECIPE_TYPE);

    }
}
