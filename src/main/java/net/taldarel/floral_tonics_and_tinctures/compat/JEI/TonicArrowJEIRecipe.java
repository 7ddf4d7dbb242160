/*
 * Builds display-only shaped 3x3 crafting recipes, one for each potion in the potion registry that
 * passes a filter. Each recipe puts a tonic carrying that potion in the centre, with the same
 * ingredient on its four edge slots, and gives four of a vanilla item that carries the same
 * potion. The filter drops one potion by identity, any potion whose registry path marks a long or
 * strong variant, any potion for which a check on the potion returns true, and five more by
 * identity.
 */
package net.taldarel.floral_tonics_and_tinctures.compat.JEI;

import java.util.List;

import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.taldarel.floral_tonics_and_tinctures.item.ModItems;

public class TonicArrowJEIRecipe {

    public static List<CraftingRecipe> createRecipes(IRecipeRegistration registration) {
        // Every generated recipe shares this one recipe-book group.
        String group = "jei.tonic.arrow";
        // Built once and reused for the four edge slots of every recipe.
        Ingredient arrowIngredient = Ingredient.m_43929_(Items.f_42412_);

        // The whole potion registry is walked, so potions from other mods are included if they
        // pass the filter.
        return BuiltInRegistries.f_256980_.m_123024_()
                // Skip long and strong variants and a few excluded potions
                .filter(potion -> {
                    if (potion == Potions.f_43598_) return false;

                    ResourceLocation id = BuiltInRegistries.f_256980_.m_7981_(potion);
                    String path = id.m_135815_();
                    // Both prefix and suffix forms are caught, and contains matches anywhere in
                    // the path: "strong_healing" fails the first test, "foo_long" the second, and
                    // "prolong_x" is dropped as well.
                    if (path.contains("long_") || path.contains("strong_")) return false;
                    if (path.contains("_long") || path.contains("_strong")) return false;
                    if (potion.m_43491_()) return false;
                    if (potion == Potions.f_43602_ ||
                            potion == Potions.f_43600_ ||
                            potion == Potions.f_43601_ ||
                            potion == Potions.f_43599_ ||
                            potion == Potions.f_43618_) return false;

                    return true;
                })
                .<CraftingRecipe>map(potion -> {
                    // Input and output receive the same potion, so each recipe pairs a tonic with
                    // its own result. The output count is 4.
                    ItemStack tonic = PotionUtils.m_43549_(new ItemStack(ModItems.TONIC.get()), potion);
                    ItemStack output = PotionUtils.m_43549_(new ItemStack(Items.f_42738_, 4), potion);

                    Ingredient empty = Ingredient.f_43901_;
                    // Matches the exact tonic stack, NBT included, so each grid shows only its own
                    // potion's tonic.
                    Ingredient tonicIngredient = Ingredient.m_43927_(tonic);
                    // Ten values: the list's default first, then the nine cells row by row. This
                    // gives empty corners, the shared ingredient on the edges and the tonic in the
                    // centre.
                    NonNullList<Ingredient> inputs = NonNullList.m_122783_(empty,
                            empty, arrowIngredient, empty,
                            arrowIngredient, tonicIngredient, arrowIngredient,
                            empty, arrowIngredient, empty
                    );

                    // Only the path is used: a potion at path "swiftness" gives
                    // floral_tonics_and_tinctures:jei.tonic_arrow.swiftness. Two potions from
                    // different namespaces with the same path would share an id.
                    ResourceLocation id = new ResourceLocation("floral_tonics_and_tinctures",
                            "jei.tonic_arrow." + BuiltInRegistries.f_256980_.m_7981_(potion).m_135815_());

                    // Width and height of 3 must agree with the nine grid entries above.
                    return new ShapedRecipe(id, group, CraftingBookCategory.MISC,
                            3, 3, inputs, output);
                }).toList();
    }
}
