/*
 * Holds the deferred register of recipe serializers for the mod's two custom recipes:
 * crafting_tonic_arrow, built by SimpleCraftingRecipeSerializer from TonicArrowRecipe's (id,
 * category) constructor, and herbalism.
 */
package net.taldarel.floral_tonics_and_tinctures.util.recipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = 
        DeferredRegister.create(Registries.f_256764_, "floral_tonics_and_tinctures");

    public static final RegistryObject<RecipeSerializer<TonicArrowRecipe>> TONIC_ARROW_SERIALIZER =
        SERIALIZERS.register("crafting_tonic_arrow", 
            () -> new SimpleCraftingRecipeSerializer<>(TonicArrowRecipe::new));

    /**
     * Returns the existing INSTANCE rather than a new object, so the registered serializer and
     * HerbalismRecipe.Serializer.INSTANCE are the same object.
     */
    public static final RegistryObject<RecipeSerializer<HerbalismRecipe>> HERBALISM =
            SERIALIZERS.register("herbalism", () -> HerbalismRecipe.Serializer.INSTANCE);
}
