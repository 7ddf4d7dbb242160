/*
 * Registers the herbalism recipe type under the floral_tonics_and_tinctures namespace through a
 * deferred register; HerbalismRecipe returns this entry from m_6671_, so recipes of that type can
 * be looked up by it.
 */
package net.taldarel.floral_tonics_and_tinctures.util.recipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeTypes {
    public static final DeferredRegister<RecipeType<?>> TYPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "floral_tonics_and_tinctures");

    public static final RegistryObject<RecipeType<HerbalismRecipe>> HERBALISM =
            TYPES.register("herbalism", () -> RecipeType.simple(new ResourceLocation("floral_tonics_and_tinctures", "herbalism")));
}
