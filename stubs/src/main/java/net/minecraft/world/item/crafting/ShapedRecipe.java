// Stand-in for Minecraft's ShapedRecipe: a pattern of ingredients, matched anywhere in the grid or mirrored.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapedRecipe implements CraftingRecipe {
    private final ResourceLocation id;
    private final String group;
    private final int width, height;
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack result;

    /**
     * This stub drops the category argument, unlike Minecraft, where a shaped recipe keeps its
     * category for the recipe book.
     */
    public ShapedRecipe(ResourceLocation id, String group, CraftingBookCategory category, int width, int height, NonNullList<Ingredient> ingredients, ItemStack result) {
        this.id = id;
        this.group = group;
        this.width = width;
        this.height = height;
        this.ingredients = ingredients;
        this.result = result;
    }

    /** Reads "item", "count" (1 by default) and Forge's "nbt" (SNBT text). */
    public static ItemStack m_151274_(JsonObject json) {
        String id = json.get("item").getAsString();
        Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        // This stub accepts a count below 1. Minecraft throws a JsonSyntaxException for an output
        // count below 1.
        ItemStack stack = new ItemStack(item, json.has("count") ? json.get("count").getAsInt() : 1);
        JsonElement nbt = json.get("nbt");
        if (nbt != null) stack.m_41751_(TagParser.m_129359_(nbt.isJsonPrimitive() ? nbt.getAsString() : nbt.toString()));
        return stack;
    }

    @Override public boolean m_5818_(CraftingContainer grid, Level level) {
        for (int x = 0; x <= grid.m_39347_() - width; x++)
            for (int y = 0; y <= grid.m_39346_() - height; y++)
                if (matches(grid, x, y, false) || matches(grid, x, y, true)) return true;
        return false;
    }

    private boolean matches(CraftingContainer grid, int x0, int y0, boolean mirrored) {
        for (int x = 0; x < grid.m_39347_(); x++)
            for (int y = 0; y < grid.m_39346_(); y++) {
                int px = x - x0, py = y - y0;
                Ingredient ingredient = Ingredient.f_43901_;
                if (px >= 0 && py >= 0 && px < width && py < height) ingredient = ingredients.get((mirrored ? width - px - 1 : px) + py * width);
                if (!ingredient.test(grid.m_8020_(x + y * grid.m_39347_()))) return false;
            }
        return true;
    }

    @Override public ItemStack m_5874_(CraftingContainer grid, RegistryAccess access) { return result.m_41777_(); }

    @Override public boolean m_8004_(int w, int h) { return w >= width && h >= height; }

    @Override public ItemStack m_8043_(RegistryAccess access) { return result; }

    @Override public ResourceLocation m_6423_() { return id; }

    /**
     * This stub throws here, unlike Minecraft, which returns the shaped-recipe serializer.
     */
    @Override public RecipeSerializer<?> m_7707_() { throw new UnsupportedOperationException("Shaped recipes are not read from data in the stand-in"); }

    @Override public NonNullList<Ingredient> m_7527_() { return ingredients; }

    public String m_6076_() { return group; }

    public int m_44220_() { return width; }

    public int m_44221_() { return height; }
}
