// Stand-in for Minecraft's RecipeType.
package net.minecraft.world.item.crafting;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<CraftingRecipe> f_44107_ = register("crafting");
    RecipeType<SmeltingRecipe> f_44108_ = register("smelting");

    static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation name) {
        return new RecipeType<>() {
            @Override public String toString() { return name.toString(); }
        };
    }

    private static <T extends Recipe<?>> RecipeType<T> register(String name) {
        return BuiltInRegistries.f_256990_.register(new ResourceLocation(name), simple(new ResourceLocation(name)));
    }
}
