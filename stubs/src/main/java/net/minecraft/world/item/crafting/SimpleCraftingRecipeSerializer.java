// Stand-in for Minecraft's SimpleCraftingRecipeSerializer: a code recipe that only stores its category.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public class SimpleCraftingRecipeSerializer<T extends CraftingRecipe> implements RecipeSerializer<T> {
    private final Factory<T> constructor;

    public SimpleCraftingRecipeSerializer(Factory<T> constructor) { this.constructor = constructor; }

    @Override public T m_6729_(ResourceLocation id, JsonObject json) {
        String category = json.has("category") ? json.get("category").getAsString() : "misc";
        // An unknown category name makes valueOf throw an IllegalArgumentException in this stub,
        // while Minecraft falls back to misc.
        return constructor.m_247203_(id, CraftingBookCategory.valueOf(category.toUpperCase()));
    }

    @Override public T m_8005_(ResourceLocation id, FriendlyByteBuf buf) { return constructor.m_247203_(id, CraftingBookCategory.values()[buf.m_130242_()]); }

    @Override public void m_6178_(FriendlyByteBuf buf, T recipe) { buf.m_130130_(recipe instanceof CustomRecipe c ? c.m_245232_().ordinal() : 3); }

    @FunctionalInterface
    public interface Factory<T extends CraftingRecipe> {
        T m_247203_(ResourceLocation id, CraftingBookCategory category);
    }
}
