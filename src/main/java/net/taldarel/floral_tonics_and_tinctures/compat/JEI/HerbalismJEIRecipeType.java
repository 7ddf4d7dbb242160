/*
 * Provides the JEI category that displays HerbalismRecipe entries. The constructor prepares a 175
 * by 81 background cut from the category texture and an icon drawn from a herbalism table item.
 * setRecipe lays out three input slots and one output slot over that background, and the recipe
 * type comes from JEIPlugin.
 */
package net.taldarel.floral_tonics_and_tinctures.compat.JEI;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.taldarel.floral_tonics_and_tinctures.block.ModBlocks;
import net.taldarel.floral_tonics_and_tinctures.util.recipe.HerbalismRecipe;

/**
 * UID and TEXTURE both use the floral_tonics_and_tinctures namespace. TEXTURE must exist under
 * textures/gui in the mod's resources.
 */
public class HerbalismJEIRecipeType implements IRecipeCategory<HerbalismRecipe>
{
    public final static ResourceLocation UID = new ResourceLocation("floral_tonics_and_tinctures", "herbalism");
    public final static ResourceLocation TEXTURE = new ResourceLocation("floral_tonics_and_tinctures", "textures/gui/herbalism_jei_gui.png");

    private final IDrawable background;
    private final IDrawable icon;

    public HerbalismJEIRecipeType(IGuiHelper helper)
    {
        // This cuts a region starting at the texture's top-left corner, 175 wide and 81 tall. Slot
        // coordinates in setRecipe are relative to it.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 175, 81);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.HERBALISM_TABLE.get()));
    }

    @Override
    public RecipeType<HerbalismRecipe> getRecipeType()
    {
        // This must be the same RecipeType under which JEIPlugin registers herbalism recipes, or
        // JEI will not pair them with this category.
        return JEIPlugin.HERBALISM_RECIPE_TYPE;
    }

    @Override
    public Component getTitle()
    {
        return Component.m_237115_("jei.floral_tonics_and_tinctures.herbalism");
    }

    @Override
    public IDrawable getBackground()
    {
        return this.background;
    }

    @Override
    public IDrawable getIcon()
    {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, HerbalismRecipe recipe, IFocusGroup focus)
    {
        // This requires m_7527_() to hold at least three entries, because indexes 0 to 2 are read
        // and List.get throws on a shorter list. Slots sit at x 8 and 32 on row 26, and the third
        // sits at x 20, midway between them, on row 50.
        builder.addSlot(RecipeIngredientRole.INPUT, 8,26).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 32,26).addIngredients(recipe.m_7527_().get(1));
        builder.addSlot(RecipeIngredientRole.INPUT, 20, 50).addIngredients(recipe.m_7527_().get(2));

        // The single output is placed at (140, 37), to the right of the three inputs.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 140, 37).addItemStack(recipe.m_8043_(null));
    }
}
