/*
 * Generates the mod's crafting recipe data: one herbalism kit recipe, four herbalism table recipes
 * that differ in a single ingredient, and five shapeless recipes that each turn one mod plant into
 * one vanilla item. The one overridden method builds every recipe with the vanilla shaped or
 * shapeless builders and hands it to the writer it receives, and the provider keeps no state of
 * its own. The kit recipe uses the table as an ingredient, so the kit can only be reached through
 * one of the table recipes.
 */
package net.taldarel.floral_tonics_and_tinctures.datagen;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;
import net.taldarel.floral_tonics_and_tinctures.block.ModBlocks;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Receives the writer that collects finished recipes, and every builder chain below ends by
     * passing its recipe to it.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> writer) {
        // Pattern letters fill the grid as follows: 'a' covers the bottom row and both sides of
        // the middle row, five items in all; 'c' takes the centre, 'b' the top middle and 'd' both
        // top corners. The recipe unlocks on owning the herbalism table, the same block used as
        // 'c'.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.HERBALISM_KIT.get())
                .m_126130_("dbd")
                .m_126130_("aca")
                .m_126130_("aaa")
                .m_126127_('a', Items.f_42454_)
                .m_126127_('b', Items.f_42417_)
                .m_126127_('c', ModBlocks.HERBALISM_TABLE.get())
                .m_126127_('d', Items.f_42401_)
                .m_126132_(m_176602_(ModBlocks.HERBALISM_TABLE.get()), m_125977_(ModBlocks.HERBALISM_TABLE.get()))
                .m_176498_(writer);

        // The right column of every row is blank, leaving 'b' and 'c' on top of a 2x2 block of
        // 'a'. Keys 'a' and 'c' accept any item in their tags, while 'b' is one fixed item. The
        // unlock criterion watches the same tag as 'a'.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.HERBALISM_TABLE.get())
                .m_126130_("bc ")
                .m_126130_("aa ")
                .m_126130_("aa ")
                .m_206416_('a', ItemTags.f_13168_)
                .m_126127_('b', Items.f_42399_)
                .m_206416_('c', ItemTags.f_13149_)
                .m_126132_("has_planks", m_206406_(ItemTags.f_13168_))
                .m_176498_(writer);

        // Repeats the table recipe with only 'c' changed, so the table can be made from several
        // sources. Each variant shares the same result, so it is given its own explicit id, unlike
        // the first.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.HERBALISM_TABLE.get())
                .m_126130_("bc ")
                .m_126130_("aa ")
                .m_126130_("aa ")
                .m_206416_('a', ItemTags.f_13168_)
                .m_126127_('b', Items.f_42399_)
                .m_206416_('c', ItemTags.f_13145_)
                .m_126132_("has_planks", m_206406_(ItemTags.f_13168_))
                .m_126140_(writer, new ResourceLocation("floral_tonics_and_tinctures", "herbalism_table_fallback_small_flowers"));

        // A third variant, with 'c' drawn from another tag.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.HERBALISM_TABLE.get())
                .m_126130_("bc ")
                .m_126130_("aa ")
                .m_126130_("aa ")
                .m_206416_('a', ItemTags.f_13168_)
                .m_126127_('b', Items.f_42399_)
                .m_206416_('c', ItemTags.f_13148_)
                .m_126132_("has_planks", m_206406_(ItemTags.f_13168_))
                .m_126140_(writer, new ResourceLocation("floral_tonics_and_tinctures", "herbalism_table_fallback_tall_flowers"));

        // The last variant takes one fixed item for 'c' instead of a tag.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.HERBALISM_TABLE.get())
                .m_126130_("bc ")
                .m_126130_("aa ")
                .m_126130_("aa ")
                .m_206416_('a', ItemTags.f_13168_)
                .m_126127_('b', Items.f_42399_)
                .m_126127_('c', Items.f_41939_)
                .m_126132_("has_planks", m_206406_(ItemTags.f_13168_))
                .m_126140_(writer, new ResourceLocation("floral_tonics_and_tinctures", "herbalism_table_fallback_dandelion"));

        // Each shapeless recipe turns one mod plant into exactly one vanilla item. The criterion
        // name and its trigger are both built from that plant by the inherited helpers, and the
        // explicit id names both source and result.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, Items.f_42536_, 1)
                .m_126209_(ModBlocks.FIRE_LILY.get())
                .m_126132_(m_176602_(ModBlocks.FIRE_LILY.get()), m_125977_(ModBlocks.FIRE_LILY.get()))
                .m_126140_(writer, new ResourceLocation("floral_tonics_and_tinctures", "orange_dye_from_fire_lily"));

        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, Items.f_42489_, 1)
                .m_126209_(ModBlocks.HEATHER.get())
                .m_126132_(m_176602_(ModBlocks.HEATHER.get()), m_125977_(ModBlocks.HEATHER.get()))
                .m_126140_(writer, new ResourceLocation("floral_tonics_and_tinctures", "pink_dye_from_heather"));

        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, Items.f_42535_, 1)
                .m_126209_(ModBlocks.MILKWEED.get())
                .m_126132_(m_176602_(ModBlocks.MILKWEED.get()), m_125977_(ModBlocks.MILKWEED.get()))
                .m_126140_(writer, new ResourceLocation("floral_tonics_and_tinctures", "white_dye_from_milkweed"));

        // Ids must stay distinct across all recipes written here, so a new conversion of this form
        // needs its own path.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, Items.f_42587_, 1)
                .m_126209_(ModBlocks.MIDAS_FINGERS.get())
                .m_126132_(m_176602_(ModBlocks.MIDAS_FINGERS.get()), m_125977_(ModBlocks.MIDAS_FINGERS.get()))
                .m_126140_(writer, new ResourceLocation("floral_tonics_and_tinctures", "gold_nugget_from_midas_fingers"));

        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, Items.f_42542_, 1)
                .m_126209_(ModBlocks.LAVADROP.get())
                .m_126132_(m_176602_(ModBlocks.LAVADROP.get()), m_125977_(ModBlocks.LAVADROP.get()))
                .m_126140_(writer, new ResourceLocation("floral_tonics_and_tinctures", "magma_cream_from_lavadrop"));
    }
}
